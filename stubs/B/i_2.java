// Stands in for Compose foundation's ColumnKt (renamed or minified name).
package B;

public final class i_2 extends androidx.compose.foundation.layout.ColumnKt {
}
