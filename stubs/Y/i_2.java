// Stands in for Compose runtime's ComposablesKt under a renamed or minified name.
package Y;

public final class i_2 extends androidx.compose.runtime.ComposablesKt {
    private i_2() {
    }
}
