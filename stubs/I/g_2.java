// Stands in for Compose foundation's RoundedCornerShapeKt under its minified name (c = RoundedCornerShape(dp)).
package I;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class g_2 {
    private g_2() {
    }

    public static RoundedCornerShape c(float size) {
        return new RoundedCornerShape(size);
    }
}
