// Stands in for Compose runtime's MutableState under a renamed package.
package Y;

public interface MutableState extends androidx.compose.runtime.MutableState<Object> {
}
