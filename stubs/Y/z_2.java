// Stands in for Compose runtime's CompositionLocalMap under its minified name.
package Y;

public interface z_2 extends androidx.compose.runtime.CompositionLocalMap {
}
