// Stands in for Compose foundation's ColumnScope (renamed or minified name).
package B;

public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
}
