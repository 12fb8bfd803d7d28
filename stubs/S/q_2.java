// Stands in for one of Compose material's filled icons under its minified name (its name here is that name).
package S;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class q_2 {
    private q_2() {
    }

    public static ImageVector a(Icons.Filled icons) {
        // A new, name-only vector on each call; Compose builds each filled icon's paths once and
        // caches the vector.
        return new ImageVector("S.q_2");
    }
}
