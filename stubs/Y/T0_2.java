// Stands in for Compose runtime's RecomposeScopeImplKt (renamed or minified name).
package Y;

public final class T0_2 extends androidx.compose.runtime.RecomposeScopeImplKt {
}
