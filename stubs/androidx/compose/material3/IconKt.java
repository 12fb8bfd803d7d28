// Stands in for Compose material3's Icon: records an Icon node with its content description and what it shows.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public class IconKt {
    protected IconKt() {
    }

    /** Icon(painter, contentDescription, modifier, tint) */
    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        leaf(painter, contentDescription, modifier, composer);
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        leaf(imageVector, contentDescription, modifier, composer);
    }

    /**
     * Tint is ignored, though Compose draws the icon in it.
     */
    private static void leaf(Object icon, String contentDescription, Modifier modifier, Composer composer) {
        ((ComposerImpl) composer).leaf("Icon").detail(String.valueOf(icon)).description(contentDescription).modifier(modifier);
    }
}
