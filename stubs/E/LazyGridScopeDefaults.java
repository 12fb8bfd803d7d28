// Stands in for the defaulted forms of Compose foundation's lazy DSL under a renamed name.
package E;

public final class LazyGridScopeDefaults extends androidx.compose.foundation.lazy.LazyScopeDefaults {
}
