// Stands in for Compose foundation's LazyGridItemScope under a renamed package.
package E;

public interface LazyGridItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
