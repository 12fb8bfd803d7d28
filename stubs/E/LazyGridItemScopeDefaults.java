// Stands in for the defaulted forms of Compose foundation's lazy DSL under a renamed name.
package E;

public final class LazyGridItemScopeDefaults extends androidx.compose.foundation.lazy.LazyScopeDefaults {
}
