// Stands in for the defaulted forms of Compose foundation's lazy DSL under a renamed name.
package D;

public final class LazyListScopeDefaults extends androidx.compose.foundation.lazy.LazyScopeDefaults {
}
