// Stands in for Compose material3's ExposedDropdownMenu_androidKt (ExposedDropdownMenuBox).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ExposedDropdownMenu_androidKt {
    private ExposedDropdownMenu_androidKt() {
    }

    /**
     * Ignores changed and defaults; the library fills omitted arguments from defaults.
     */
    public static void ExposedDropdownMenuBox(boolean expanded, Function1 onExpandedChange, Modifier modifier, Object content, Composer composer, int changed,
            int defaults) {
        androidx.compose.material3.MenuKt.exposedBox(expanded, onExpandedChange, modifier, content, composer);
    }
}
