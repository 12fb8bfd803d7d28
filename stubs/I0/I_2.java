// Stands in for Compose ui's MeasurePolicy (renamed or minified name).
package I0;

public interface I_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
