// Stands in for Compose ui's Dp constructor under a renamed or minified name (a Dp is its float value).
package h1;

public final class i_2 {
    private i_2() {
    }

    public static float g(float value) {
        return value;
    }
}
