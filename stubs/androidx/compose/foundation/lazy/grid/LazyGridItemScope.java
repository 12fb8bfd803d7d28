// Stands in for Compose foundation's LazyGridItemScope.
package androidx.compose.foundation.lazy.grid;

/**
 * In Compose this does not extend LazyItemScope.
 */
public interface LazyGridItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
