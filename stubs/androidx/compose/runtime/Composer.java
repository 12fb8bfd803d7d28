// Stands in for Compose runtime's Composer: the calls compiled composable code makes, by their real names.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Declares a small part of Compose's Composer, keeping its names so compiled composable code links
 * against it; ComposerImpl implements it.
 */
public interface Composer {
    /** The value a fresh slot reads as. */
    Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    Companion Companion = new Companion();

    final class Companion {
        private Companion() {
        }

        public Object getEmpty() {
            return EMPTY;
        }
    }

    Composer startRestartGroup(int key);

    ScopeUpdateScope endRestartGroup();

    boolean getSkipping();

    void skipToGroupEnd();

    boolean changed(Object value);

    boolean changedInstance(Object value);

    boolean changed(boolean value);

    boolean changed(int value);

    void startReplaceGroup(int key);

    void endReplaceGroup();

    void startMovableGroup(int key, Object dataKey);

    default void endMovableGroup() { endReplaceGroup(); }

    Object rememberedValue();

    void updateRememberedValue(Object value);

    Object consume(CompositionLocal local);

    CompositionLocalMap getCurrentCompositionLocalMap();

    Applier getApplier();

    void startReusableNode();

    boolean getInserting();

    void createNode(Function0 factory);

    void useNode();

    void endNode();

    void apply(Object value, Function2 block);

    int getCompoundKeyHash();
}
