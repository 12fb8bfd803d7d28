// Stands in for Compose material3's IconButtonKt.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class IconButtonKt {
    private IconButtonKt() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        // Ignores colors and interactionSource, which the library applies to the button.
        androidx.compose.material3.MenuKt.iconButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }
}
