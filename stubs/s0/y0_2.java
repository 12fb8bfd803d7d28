// Stands in for Compose ui's ColorKt under its minified name (d = Color of an ARGB long, packed).
package s0;

public final class y0_2 {
    private y0_2() {
    }

    public static long d(long argb) {
        return argb << 32;
    }
}
