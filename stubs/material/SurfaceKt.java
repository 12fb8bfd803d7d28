// Stands in for Compose material3's SurfaceKt under a renamed or minified name.
package material;

public final class SurfaceKt extends androidx.compose.material3.SurfaceKt {
    private SurfaceKt() {
    }
}
