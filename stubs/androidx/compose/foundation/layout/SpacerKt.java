// Stands in for Compose foundation's SpacerKt: a Spacer shows nothing, so it records no node.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class SpacerKt {
    protected SpacerKt() {
    }

    /**
     * Unlike Compose's Spacer, this takes up no space.
     */
    public static void Spacer(Modifier modifier, Composer composer, int changed) {
    }
}
