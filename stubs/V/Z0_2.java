// Stands in for Compose material3's SurfaceKt under a renamed or minified name.
package V;

public final class Z0_2 extends androidx.compose.material3.SurfaceKt {
    private Z0_2() {
    }
}
