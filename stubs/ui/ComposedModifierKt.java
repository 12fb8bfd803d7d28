// Stands in for Compose ui's ComposedModifierKt (renamed or minified name).
package ui;

public final class ComposedModifierKt extends androidx.compose.ui.ComposedModifierKt {
}
