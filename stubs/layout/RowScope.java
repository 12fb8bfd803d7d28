// Stands in for Compose foundation's RowScope under a renamed package (a = weight with defaults).
package layout;

import androidx.compose.ui.AnyModifier;
import androidx.compose.ui.Modifier;

public interface RowScope extends androidx.compose.foundation.layout.RowScope {
    static AnyModifier a(androidx.compose.foundation.layout.RowScope scope, Modifier modifier, float weight, boolean fill, int defaults, Object marker) {
        return scope.a(modifier, weight, (defaults & 2) != 0 || fill);
    }
}
