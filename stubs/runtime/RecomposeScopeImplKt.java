// Stands in for Compose runtime's RecomposeScopeImplKt under a renamed or minified name.
package runtime;

public final class RecomposeScopeImplKt extends androidx.compose.runtime.RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }
}
