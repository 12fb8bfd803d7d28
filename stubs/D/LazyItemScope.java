// Stands in for Compose foundation's LazyItemScope (renamed or minified name).
package D;

public interface LazyItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
