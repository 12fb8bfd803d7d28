// Stands in for Compose runtime's SnapshotStateKt under a renamed or minified name.
package Y;

public final class SnapshotStateKt extends androidx.compose.runtime.SnapshotStateKt {
    private SnapshotStateKt() {
    }
}
