// Stands in for Compose ui's VectorPainterKt (rememberVectorPainter).
package androidx.compose.ui.graphics.vector;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class VectorPainterKt {
    private VectorPainterKt() {
    }

    public static Painter rememberVectorPainter(ImageVector vector, androidx.compose.runtime.Composer composer, int changed) {
        // A new painter on every call, not remembered as in Compose.
        return new Painter(vector.getName());
    }
}
