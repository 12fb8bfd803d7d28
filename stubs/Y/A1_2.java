// Stands in for Compose runtime's SnapshotStateKt under a renamed or minified name.
package Y;

public final class A1_2 extends androidx.compose.runtime.SnapshotStateKt {
    private A1_2() {
    }
}
