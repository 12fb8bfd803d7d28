// Stands in for Compose runtime's SnapshotStateKt (renamed or minified name).
package Y;

public final class SnapshotStateKt extends androidx.compose.runtime.SnapshotStateKt {
}
