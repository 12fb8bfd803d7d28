// Stands in for Compose material3's SurfaceKt (renamed or minified name).
package material;

public final class SurfaceKt extends androidx.compose.material3.SurfaceKt {
}
