// Stands in for Compose foundation's RoundedCornerShapeKt (RoundedCornerShape of a dp size).
package androidx.compose.foundation.shape;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    public static RoundedCornerShape RoundedCornerShape(float size) {
        return new RoundedCornerShape(size);
    }
}
