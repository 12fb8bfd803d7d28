// Stands in for Compose foundation's ColumnKt (renamed or minified name).
package B;

public final class ColumnKt extends androidx.compose.foundation.layout.ColumnKt {
}
