// Stands in for Compose ui's MeasurePolicy (renamed or minified name).
package measure;

public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
