// Stands in for Compose ui's Dp constructor under a renamed package (a Dp is its float value).
package unit;

public final class DpKt {
    private DpKt() {
    }

    public static float g(float value) {
        return value;
    }
}
