// Stands in for Compose ui's VectorPainterKt under its minified name (g = rememberVectorPainter).
package y0;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class r_2 {
    private r_2() {
    }

    public static Painter g(ImageVector vector, androidx.compose.runtime.Composer composer, int changed) {
        return new Painter(vector.getName());
    }
}
