// Stands in for Compose material3's Switch: records its state, whether it is enabled, and its action.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Never composes thumbContent, which Compose's Switch draws inside its thumb, and ignores colors.
 */
public class SwitchKt {
    protected SwitchKt() {
    }

    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource) */
    public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, Object thumbContent, boolean enabled, Object colors,
            Object interactionSource, Composer composer, int changed, int defaults) {
        ((ComposerImpl) composer).leaf("Switch").checked(checked).onValueChange(onCheckedChange).modifier(modifier)
                .enabled((defaults & 16) != 0 || enabled);
    }
}
