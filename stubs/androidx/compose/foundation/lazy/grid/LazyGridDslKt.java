// Stands in for Compose foundation's LazyGridDslKt (LazyVerticalGrid).
package androidx.compose.foundation.lazy.grid;

public final class LazyGridDslKt extends androidx.compose.foundation.lazy.LazyDslKt {
}
