// Stands in for Compose foundation's RowKt: the Row measure policy an inline Row sets on its node.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutPolicy;

public class RowKt {
    protected RowKt() {
    }

    public static LayoutPolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Arrangement and alignment are ignored, unlike Compose, which places children by them.
        return new LayoutPolicy("Row");
    }
}
