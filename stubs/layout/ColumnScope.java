// Stands in for Compose foundation's ColumnScope (renamed or minified name).
package layout;

public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
}
