// Stands in for Compose runtime's ComposablesKt: key hash and applier check of inline layouts.
package androidx.compose.runtime;

/**
 * The key hash comes from ComposerImpl's own formula.
 */
public class ComposablesKt {
    protected ComposablesKt() {
    }

    /** currentCompositeKeyHash */
    public static int getCurrentCompositeKeyHash(Composer composer, int changed) {
        return composer.getCompoundKeyHash();
    }

    /** invalidApplier */
    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }
}
