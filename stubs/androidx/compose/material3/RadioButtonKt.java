// Stands in for Compose material3's RadioButton: records whether it is selected and its action.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Ignores colors and interactionSource, which Compose's RadioButton uses to draw and track
 * presses.
 */
public class RadioButtonKt {
    protected RadioButtonKt() {
    }

    /** RadioButton(selected, onClick, modifier, enabled, colors, interactionSource) */
    public static void RadioButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Composer composer, int changed, int defaults) {
        ((ComposerImpl) composer).leaf("RadioButton").checked(selected).onClick(onClick).modifier(modifier)
                .enabled((defaults & 8) != 0 || enabled);
    }
}
