// Stands in for Compose foundation's LazyGridItemSpanScope.
package androidx.compose.foundation.lazy.grid;

/**
 * In Compose this does not extend LazyItemScope and adds maxCurrentLineSpan.
 */
public interface LazyGridItemSpanScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
