// Stands in for Compose ui's clip modifier under its minified name (a = clip; no effect here).
package p0;

import androidx.compose.ui.AnyModifier;
import androidx.compose.ui.Modifier;

public final class g_2 {
    private g_2() {
    }

    public static AnyModifier a(Modifier modifier, Object shape) {
        return (AnyModifier) modifier;
    }
}
