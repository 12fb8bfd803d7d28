// Stands in for Compose foundation's LazyDslKt (renamed or minified name).
package E;

public final class LazyGridDslKt extends androidx.compose.foundation.lazy.LazyDslKt {
}
