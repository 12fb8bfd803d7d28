// Stands in for Compose foundation's RowKt (renamed or minified name).
package B;

public final class J_2 extends androidx.compose.foundation.layout.RowKt {
}
