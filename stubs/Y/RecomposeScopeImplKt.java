// Stands in for Compose runtime's RecomposeScopeImplKt (renamed or minified name).
package Y;

public final class RecomposeScopeImplKt extends androidx.compose.runtime.RecomposeScopeImplKt {
}
