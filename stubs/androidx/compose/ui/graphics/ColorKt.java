// Stands in for Compose ui's ColorKt: Color of an ARGB long and Color.copy, on the packed value.
package androidx.compose.ui.graphics;

public class ColorKt {
    protected ColorKt() {
    }

    /** Color of an ARGB long, packed. */
    public static long Color(long argb) {
        return argb << 32;
    }

    /** Color.copy with defaults: only the alpha is set here (bit 0 of defaults clear). */
    public static long copy$default(long color, float alpha, float red, float green, float blue, int defaults, Object marker) {
        // Red, green and blue arguments are ignored here, whatever their default bits; Compose's
        // copy sets each.
        if ((defaults & 1) != 0) {
            return color;
        }
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00FFFFFF00000000L) | (a << 56) | (color & 0xFFFFFFFFL);
    }
}
