// Stands in for Compose runtime's RecomposeScopeImplKt (renamed or minified name).
package runtime;

public final class RecomposeScopeImplKt extends androidx.compose.runtime.RecomposeScopeImplKt {
}
