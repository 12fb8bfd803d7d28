// Stands in for Compose material3's Checkbox: records its state, whether it is enabled, and its action.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public class CheckboxKt {
    protected CheckboxKt() {
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource) */
    public static void Checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Composer composer, int changed, int defaults) {
        ((ComposerImpl) composer).leaf("Checkbox").checked(checked).onValueChange(onCheckedChange).modifier(modifier)
                .enabled((defaults & 8) != 0 || enabled);
    }
}
