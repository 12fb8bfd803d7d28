// Stands in for Compose runtime's CompositionLocalMap under a renamed package (one type with androidx.compose.runtime.CompositionLocalMap).
package runtime;

public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
