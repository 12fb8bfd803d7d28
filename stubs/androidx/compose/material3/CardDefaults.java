// Stands in for Compose material3's CardDefaults (its colors).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class CardDefaults {
    public static final CardDefaults INSTANCE = new CardDefaults();
    public static final int $stable = 0;

    private CardDefaults() {
    }

    /** cardColors: the container and content colors (nothing is drawn here). */
    public long[] cardColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer,
            int changed, int defaults) {
        // Omitted colors are not replaced by theme defaults, and a long[] stands where Compose
        // returns CardColors.
        return new long[] {containerColor, contentColor, disabledContainerColor, disabledContentColor};
    }
}
