// Stands in for Compose material3's IconKt (renamed or minified name).
package V;

public final class IconKt extends androidx.compose.material3.IconKt {
}
