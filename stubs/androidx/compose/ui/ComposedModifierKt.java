// Stands in for Compose ui's ComposedModifierKt: materializeModifier (modifiers here need no materializing).
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public class ComposedModifierKt {
    protected ComposedModifierKt() {
    }

    public static AnyModifier materializeModifier(Composer composer, Modifier modifier) {
        // Returns the same modifier, cast; Compose expands composed elements against the composer.
        return (AnyModifier) modifier;
    }
}
