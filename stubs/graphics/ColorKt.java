// Stands in for Compose ui's ColorKt under a renamed package.
package graphics;

public final class ColorKt extends androidx.compose.ui.graphics.ColorKt {
}
