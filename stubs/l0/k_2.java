// Stands in for Compose ui's ComposedModifierKt under a renamed or minified name.
package l0;

public final class k_2 extends androidx.compose.ui.ComposedModifierKt {
    private k_2() {
    }
}
