// Stands in for Compose foundation's LazyDslKt under a renamed or minified name.
package E;

public final class LazyGridDslKt extends androidx.compose.foundation.lazy.LazyDslKt {
    private LazyGridDslKt() {
    }
}
