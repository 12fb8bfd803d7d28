// Stands in for Compose runtime's MutableState under its minified name.
package Y;

public interface v0_2 extends androidx.compose.runtime.MutableState<Object>, L1_2 {
}
