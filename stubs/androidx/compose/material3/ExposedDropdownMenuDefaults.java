// Stands in for Compose material3's ExposedDropdownMenuDefaults (its TrailingIcon).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * TrailingIcon only records an arrow name; the library draws the icon.
 */
public final class ExposedDropdownMenuDefaults {
    public static final ExposedDropdownMenuDefaults INSTANCE = new ExposedDropdownMenuDefaults();
    public static final int $stable = 0;

    private ExposedDropdownMenuDefaults() {
    }

    /** TrailingIcon(expanded, modifier) */
    public void TrailingIcon(boolean expanded, Modifier modifier, Composer composer, int changed, int defaults) {
        ((ComposerImpl) composer).leaf("Icon").detail(expanded ? "ArrowDropUp" : "ArrowDropDown").modifier(modifier);
    }
}
