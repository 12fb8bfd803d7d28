// Stands in for Compose ui's PointerEventKt under a minified name (a = changedToDown).
package E0;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputKt;

public final class s_2 {
    private s_2() {
    }

    public static boolean a(PointerInputChange change) {
        return PointerInputKt.changedToDown(change);
    }
}
