// Stands in for Compose ui's VectorPainter (its stability flag).
package androidx.compose.ui.graphics.vector;

public final class VectorPainter {
    public static final int $stable = 0;

    private VectorPainter() {
    }
}
