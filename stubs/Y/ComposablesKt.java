// Stands in for Compose runtime's ComposablesKt (renamed or minified name).
package Y;

public final class ComposablesKt extends androidx.compose.runtime.ComposablesKt {
}
