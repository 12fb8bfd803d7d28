// Stands in for Compose runtime's Updater: sets a property of the node being emitted.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

/**
 * set applies on every pass even when the value is unchanged, unlike Compose, which applies only
 * when inserting or changed.
 */
public class Updater {
    protected Updater() {
    }

    public static ComposerImpl constructorImpl(Composer composer) {
        return (ComposerImpl) composer;
    }

    public static void set(Composer composer, Object value, Function2 block) {
        composer.apply(value, block);
    }
}
