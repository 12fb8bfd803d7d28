// Stands in for Compose runtime's Composer: the calls compiled composable code makes, by real and minified name.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface Composer {
    /** The value a fresh slot reads as. */
    Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    Companion a = Companion.INSTANCE;

    final class Companion implements Y.m_2.a_2 {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @Override
        public Object a() {
            return EMPTY;
        }

        public Object getEmpty() {
            return EMPTY;
        }
    }

    Composer A(int key);

    ScopeUpdateScope T();

    Composer startRestartGroup(int key);

    ScopeUpdateScope endRestartGroup();

    boolean H();

    boolean getSkipping();

    void e();

    void skipToGroupEnd();

    boolean Q(Object value);

    boolean o(Object value);

    boolean c(boolean value);

    boolean l(int value);

    boolean changed(Object value);

    boolean changed(boolean value);

    boolean changed(int value);

    boolean changed(long value);

    boolean changed(float value);

    boolean changedInstance(Object value);

    void R(int key);

    void C();

    void startReplaceGroup(int key);

    void endReplaceGroup();

    void startReplaceableGroup(int key);

    void endReplaceableGroup();

    void startMovableGroup(int key, Object dataKey);

    void endMovableGroup();

    Object j();

    void E(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    Object f(CompositionLocal local);

    Object consume(CompositionLocal local);

    CompositionLocalMap v();

    CompositionLocalMap getCurrentCompositionLocalMap();

    Applier P();

    Applier getApplier();

    void G();

    void startReusableNode();

    void startNode();

    boolean s();

    boolean getInserting();

    void h(Function0 factory);

    void createNode(Function0 factory);

    void x();

    void useNode();

    void N();

    void endNode();

    void t(Object value, Function2 block);

    void apply(Object value, Function2 block);

    int getCompoundKeyHash();
}
