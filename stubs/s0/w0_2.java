// Stands in for Compose ui's Color under its minified name (b its Companion; getters in the alphabetical order of
// Compose's: b Blue, c Cyan, d DarkGray, e Gray, f Green, j Transparent; each the packed value).
package s0;

public final class w0_2 {
    public static final Companion b = new Companion();

    private w0_2() {
    }

    public static final class Companion {
        public long b() {
            return y0_2.d(0xFF0000FFL);
        }

        public long c() {
            return y0_2.d(0xFF00FFFFL);
        }

        public long d() {
            return y0_2.d(0xFF444444L);
        }

        public long e() {
            return y0_2.d(0xFF888888L);
        }

        public long f() {
            return y0_2.d(0xFF00FF00L);
        }

        public long j() {
            return 0L;
        }
    }
}
