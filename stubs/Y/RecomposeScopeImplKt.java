// Stands in for Compose runtime's RecomposeScopeImplKt under a renamed or minified name.
package Y;

public final class RecomposeScopeImplKt extends androidx.compose.runtime.RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }
}
