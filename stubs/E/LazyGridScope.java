// Stands in for Compose foundation's LazyGridScope under a renamed package.
package E;

public interface LazyGridScope extends androidx.compose.foundation.lazy.LazyListScope {
}
