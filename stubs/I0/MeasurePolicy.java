// Stands in for Compose ui's MeasurePolicy (renamed or minified name).
package I0;

public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
