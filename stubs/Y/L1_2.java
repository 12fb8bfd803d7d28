// Stands in for Compose runtime's State under its minified name (read as getValue or getValue_2).
package Y;

public interface L1_2 extends androidx.compose.runtime.State<Object> {
    default Object getValue_2() {
        return getValue();
    }
}
