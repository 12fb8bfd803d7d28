// Stands in for Compose ui's Color under its minified name (b its Companion; each getter the packed value). The
// getters follow the alphabetical order of Compose's named colours without its three greys (Black a, Blue b, Cyan c,
// Green d, Magenta e, Red f, Transparent g, Unspecified h, White i, Yellow j): an order in which ControllerStyle's
// face buttons each take their controller's own colour, as its literal PlayStation colours do, and every label shows.
package s0;

import androidx.compose.ui.graphics.ColorKt;

public final class w0_2 {
    public static final Companion b = new Companion();

    private w0_2() {
    }

    public static final class Companion {
        public long b() {
            return ColorKt.Color(0xFF0000FFL);
        }

        public long c() {
            return ColorKt.Color(0xFF00FFFFL);
        }

        public long d() {
            return ColorKt.Color(0xFF00FF00L);
        }

        public long e() {
            return ColorKt.Color(0xFFFF00FFL);
        }

        public long f() {
            return ColorKt.Color(0xFFFF0000L);
        }

        public long j() {
            return ColorKt.Color(0xFFFFFF00L);
        }
    }
}
