// Stands in for Compose runtime's RecomposeScopeImplKt under a renamed or minified name.
package Y;

public final class T0_2 extends androidx.compose.runtime.RecomposeScopeImplKt {
    private T0_2() {
    }
}
