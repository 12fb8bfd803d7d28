// Stands in for Compose foundation's ColumnScope (renamed or minified name).
package B;

public interface k_2 extends androidx.compose.foundation.layout.ColumnScope {
}
