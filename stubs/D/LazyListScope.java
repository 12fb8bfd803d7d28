// Stands in for Compose foundation's LazyListScope (renamed or minified name).
package D;

public interface LazyListScope extends androidx.compose.foundation.lazy.LazyListScope {
}
