// Stands in for Compose ui's VectorPainter under its minified name (A = its stability flag).
package y0;

public final class q_2 {
    public static final int A = 0;

    private q_2() {
    }
}
