// Stands in for Compose material3's CardDefaults under a renamed package (a the instance, b its colors).
package material;

import androidx.compose.runtime.Composer;

public final class CardDefaults {
    public static final CardDefaults a = new CardDefaults();
    public static final int b = 0;

    private CardDefaults() {
    }

    /** cardColors: the container and content colors (nothing is drawn here). */
    public long[] b(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer,
            int changed, int defaults) {
        return new long[] {containerColor, contentColor, disabledContainerColor, disabledContentColor};
    }
}
