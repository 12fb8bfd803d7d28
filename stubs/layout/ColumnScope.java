// Stands in for Compose foundation's ColumnScope under a renamed or minified name.
package layout;

public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
}
