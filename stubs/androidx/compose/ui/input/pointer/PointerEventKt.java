// Stands in for Compose ui's PointerEventKt (PointerButtons.areAnyPressed).
package androidx.compose.ui.input.pointer;

public final class PointerEventKt {
    private PointerEventKt() {
    }

    public static boolean getAreAnyPressed(int buttons) {
        return buttons != 0;
    }
}
