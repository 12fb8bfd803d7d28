// Stands in for Compose foundation's LazyGridScope.
package androidx.compose.foundation.lazy.grid;

/**
 * Compose's LazyGridScope is not a LazyListScope.
 */
public interface LazyGridScope extends androidx.compose.foundation.lazy.LazyListScope {
}
