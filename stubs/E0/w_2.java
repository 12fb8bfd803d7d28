// Stands in for Compose ui's PointerEventKt under a minified name (c = PointerButtons.areAnyPressed).
package E0;

public final class w_2 {
    private w_2() {
    }

    public static boolean c(int buttons) {
        return buttons != 0;
    }
}
