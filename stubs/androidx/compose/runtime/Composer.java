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

    Companion a = new Companion();
    Companion Companion = a;

    final class Companion implements Y.m_2.a_2 {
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

    default boolean getSkipping() { return H(); }

    void e();

    default void skipToGroupEnd() { e(); }

    boolean Q(Object value);

    boolean o(Object value);

    boolean c(boolean value);

    boolean l(int value);

    default boolean changed(Object value) { return Q(value); }

    default boolean changed(int value) { return l(value); }

    default boolean changedInstance(Object value) { return o(value); }

    void R(int key);

    void C();

    default void startReplaceGroup(int key) { R(key); }

    default void endReplaceGroup() { C(); }

    void startMovableGroup(int key, Object dataKey);

    default void endMovableGroup() { C(); }

    Object j();

    void E(Object value);

    default Object rememberedValue() { return j(); }

    default void updateRememberedValue(Object value) { E(value); }

    Object f(CompositionLocal local);

    default Object consume(CompositionLocal local) { return f(local); }

    CompositionLocalMap v();

    Applier P();

    void G();

    boolean s();

    void h(Function0 factory);

    void x();

    void N();

    void t(Object value, Function2 block);

    int getCompoundKeyHash();
}
