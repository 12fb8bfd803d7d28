// Stands in for Compose foundation's BoxKt: the Box measure policy an inline Box sets on its node.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutPolicy;

public class BoxKt {
    protected BoxKt() {
    }

    public static LayoutPolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Ignores both arguments, whereas Compose's Box policy measures children by them.
        return new LayoutPolicy("Box");
    }
}
