// Stands in for Compose material3's MaterialTheme under a renamed package (a the instance, a/c its colors/typography).
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

public interface MaterialTheme {
    MaterialTheme a = androidx.compose.material3.MaterialTheme.INSTANCE;
    int b = 0;

    ColorScheme a(Composer composer, int changed);

    Typography c(Composer composer, int changed);

    ColorScheme getColorScheme(Composer composer, int changed);

    Typography getTypography(Composer composer, int changed);
}
