// Stands in for Compose runtime's ComposablesKt (renamed or minified name).
package Y;

public final class i_2 extends androidx.compose.runtime.ComposablesKt {
}
