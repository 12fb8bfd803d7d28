// Stands in for Compose foundation's LazyGridSpanKt (GridItemSpan of a cell count, packed).
package androidx.compose.foundation.lazy.grid;

public final class LazyGridSpanKt {
    private LazyGridSpanKt() {
    }

    public static long GridItemSpan(int currentLineSpan) {
        return currentLineSpan;
    }
}
