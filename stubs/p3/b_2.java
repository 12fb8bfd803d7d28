// Stands in for the drawable painter helper under its minified name (e = rememberDrawablePainter).
package p3;

import androidx.compose.ui.graphics.painter.Painter;

public final class b_2 {
    private b_2() {
    }

    public static Painter e(android.graphics.drawable.Drawable drawable, androidx.compose.runtime.Composer composer, int changed) {
        return new Painter(drawable == null ? "empty" : drawable.getClass().getSimpleName());
    }
}
