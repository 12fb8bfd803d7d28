// Stands in for Compose material3's ExposedDropdownMenuDefaults under a renamed package (a the instance with its
// TrailingIcon, c its stability flag).
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ExposedDropdownMenuDefaults {
    public static final ExposedDropdownMenuDefaults a = new ExposedDropdownMenuDefaults();
    public static final int c = 0;

    private ExposedDropdownMenuDefaults() {
    }

    /** TrailingIcon(expanded, modifier) */
    public void a(boolean expanded, Modifier modifier, Composer composer, int changed, int defaults) {
        ((ComposerImpl) composer).leaf("Icon").detail(expanded ? "ArrowDropUp" : "ArrowDropDown").modifier(modifier);
    }
}
