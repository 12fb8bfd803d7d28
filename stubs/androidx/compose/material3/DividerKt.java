// Stands in for Compose material3's HorizontalDivider: records a Divider node.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public class DividerKt {
    protected DividerKt() {
    }

    /**
     * Thickness and color are ignored, though Compose draws the line with them.
     */
    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ((ComposerImpl) composer).leaf("Divider").modifier(modifier);
    }
}
