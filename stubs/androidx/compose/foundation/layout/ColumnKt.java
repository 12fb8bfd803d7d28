// Stands in for Compose foundation's ColumnKt: the Column measure policy an inline Column sets on its node.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutPolicy;

public class ColumnKt {
    protected ColumnKt() {
    }

    public static LayoutPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Ignores arrangement and alignment, whereas Compose's Column policy places children by
        // them.
        return new LayoutPolicy("Column");
    }
}
