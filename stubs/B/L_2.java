// Stands in for Compose foundation's RowScope weight with defaults, under its minified name.
package B;

import androidx.compose.ui.AnyModifier;
import androidx.compose.ui.Modifier;

public final class L_2 {
    private L_2() {
    }

    public static AnyModifier a(androidx.compose.foundation.layout.RowScope scope, Modifier modifier, float weight, boolean fill, int defaults, Object marker) {
        return layout.RowScope.a(scope, modifier, weight, fill, defaults, marker);
    }
}
