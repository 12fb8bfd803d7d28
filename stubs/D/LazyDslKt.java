// Stands in for Compose foundation's LazyDslKt (renamed or minified name).
package D;

public final class LazyDslKt extends androidx.compose.foundation.lazy.LazyDslKt {
}
