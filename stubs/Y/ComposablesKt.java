// Stands in for Compose runtime's ComposablesKt under a renamed or minified name.
package Y;

public final class ComposablesKt extends androidx.compose.runtime.ComposablesKt {
    private ComposablesKt() {
    }
}
