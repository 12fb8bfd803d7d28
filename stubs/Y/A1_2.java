// Stands in for Compose runtime's SnapshotStateKt (renamed or minified name).
package Y;

public final class A1_2 extends androidx.compose.runtime.SnapshotStateKt {
}
