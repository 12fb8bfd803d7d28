// Stands in for Compose foundation's LazyItemScope (renamed or minified name).
package D;

public interface d_2 extends androidx.compose.foundation.lazy.LazyItemScope {
}
