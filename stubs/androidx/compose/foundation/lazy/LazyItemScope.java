// Stands in for Compose foundation's LazyItemScope / LazyGridItemScope: the scope an item is composed in.
package androidx.compose.foundation.lazy;

public interface LazyItemScope {
    /** The span scope of a grid: one line spans this many cells (one column here). */
    default int getMaxLineSpan() {
        // Compose gives the grid's column count here.
        return 1;
    }
}
