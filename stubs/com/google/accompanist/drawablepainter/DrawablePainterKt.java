// Stands in for accompanist's drawable painter helper (rememberDrawablePainter).
package com.google.accompanist.drawablepainter;

import androidx.compose.ui.graphics.painter.Painter;

public final class DrawablePainterKt {
    private DrawablePainterKt() {
    }

    public static Painter rememberDrawablePainter(android.graphics.drawable.Drawable drawable, androidx.compose.runtime.Composer composer, int changed) {
        // Builds a Painter from only the drawable's class name, or "empty" for null, whereas
        // accompanist's painter draws the drawable itself.
        return new Painter(drawable == null ? "empty" : drawable.getClass().getSimpleName());
    }
}
