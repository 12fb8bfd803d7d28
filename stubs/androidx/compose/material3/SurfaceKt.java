// Stands in for Compose material3's Surface: a container node, its content composed inside.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Ignores shape, color, elevations and border, which Compose's Surface draws with.
 */
public class SurfaceKt {
    protected SurfaceKt() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        CardKt.container("Surface", modifier, content, composer, false);
    }
}
