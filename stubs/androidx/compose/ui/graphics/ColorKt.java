// Stands in for Compose ui's ColorKt: Color.copy on the packed value.
package androidx.compose.ui.graphics;

public class ColorKt {
    protected ColorKt() {
    }

    /** Color.copy with defaults: only the alpha is set here (bit 0 of defaults clear). */
    public static long copy$default(long color, float alpha, float red, float green, float blue, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            return color;
        }
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00FFFFFF00000000L) | (a << 56) | (color & 0xFFFFFFFFL);
    }
}
