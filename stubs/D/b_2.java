// Stands in for Compose foundation's LazyDslKt under a renamed or minified name.
package D;

public final class b_2 extends androidx.compose.foundation.lazy.LazyDslKt {
    private b_2() {
    }
}
