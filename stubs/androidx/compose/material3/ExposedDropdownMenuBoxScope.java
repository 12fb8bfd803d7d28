// Stands in for Compose material3's ExposedDropdownMenuBoxScope: ExposedDropdownMenu (its items only while
// expanded) and menuAnchor with defaults (no effect here).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.AnyModifier;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public class ExposedDropdownMenuBoxScope {
    public static final int $stable = 0;

    public void ExposedDropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, Object scrollState, boolean matchTextFieldWidth, Object shape,
            long containerColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer, int changed,
            int changed1, int defaults) {
        // onDismissRequest and matchTextFieldWidth are ignored here.
        androidx.compose.material3.MenuKt.menu(expanded, modifier, content, composer);
    }

    public static AnyModifier menuAnchor$default(ExposedDropdownMenuBoxScope scope, Modifier modifier, Object type, boolean enabled, int defaults, Object marker) {
        return (AnyModifier) modifier;
    }
}
