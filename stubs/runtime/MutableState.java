// Stands in for Compose runtime's MutableState under a renamed package (read as getValue or getValue_2).
package runtime;

public interface MutableState extends androidx.compose.runtime.MutableState<Object> {
    default Object getValue_2() {
        return getValue();
    }
}
