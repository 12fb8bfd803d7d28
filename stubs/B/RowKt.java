// Stands in for Compose foundation's RowKt under a renamed or minified name.
package B;

public final class RowKt extends androidx.compose.foundation.layout.RowKt {
    private RowKt() {
    }
}
