// Stands in for Compose foundation's GridCells (the column rule; one column here, nothing is measured).
package androidx.compose.foundation.lazy.grid;

public interface GridCells {
    final class Adaptive implements GridCells {
        /**
         * Nothing computes cells from minSize.
         */
        public final float minSize;

        public Adaptive(float minSize, Object marker) {
            this.minSize = minSize;
        }
    }
}
