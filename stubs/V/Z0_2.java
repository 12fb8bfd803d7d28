// Stands in for Compose material3's SurfaceKt (renamed or minified name).
package V;

public final class Z0_2 extends androidx.compose.material3.SurfaceKt {
}
