// Stands in for Compose foundation's RowKt (renamed or minified name).
package B;

public final class RowKt extends androidx.compose.foundation.layout.RowKt {
}
