// Stands in for Compose foundation's LazyGridItemSpanScope under a renamed package.
package E;

public interface LazyGridItemSpanScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
