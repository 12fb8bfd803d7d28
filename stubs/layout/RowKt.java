// Stands in for Compose foundation's RowKt (renamed or minified name).
package layout;

public final class RowKt extends androidx.compose.foundation.layout.RowKt {
}
