// Stands in for Compose material3's ButtonKt (renamed or minified name).
package material;

public final class ButtonKt extends androidx.compose.material3.ButtonKt {
}
