// Stands in for Compose foundation's LazyListScope (renamed or minified name).
package D;

public interface A_2 extends androidx.compose.foundation.lazy.LazyListScope {
}
