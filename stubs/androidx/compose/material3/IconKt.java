// Stands in for Compose material3's Icon: records an Icon node with its content description and what it shows.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public class IconKt {
    protected IconKt() {
    }

    /** Icon(painter, contentDescription, modifier, tint) */
    public static void a(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ((ComposerImpl) composer).leaf("Icon").detail(String.valueOf(painter)).description(contentDescription).modifier(modifier);
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void b(Object imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        a(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
