// Stands in for Compose foundation's GridItemSpan (box of the packed span).
package androidx.compose.foundation.lazy.grid;

public final class GridItemSpan {
    public final long packedValue;

    private GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    public static GridItemSpan box(long packedValue) {
        return new GridItemSpan(packedValue);
    }
}
