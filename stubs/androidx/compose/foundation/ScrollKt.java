// Stands in for Compose foundation's scrolling: a remembered ScrollState; the scroll modifier has no effect here.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.AnyModifier;
import androidx.compose.ui.Modifier;

public class ScrollKt {
    protected ScrollKt() {
    }

    /** rememberScrollState */
    public static ScrollState rememberScrollState(int initial, Composer composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (!(state instanceof ScrollState)) {
            state = new ScrollState((defaults & 1) != 0 ? 0 : initial);
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    /** verticalScroll with defaults */
    public static AnyModifier verticalScroll$default(Modifier modifier, Object state, boolean enabled, Object flingBehavior, boolean reverseScrolling,
            int defaults, Object marker) {
        // Returns the modifier unchanged, whereas Compose chains a scrolling modifier onto it.
        return (AnyModifier) modifier;
    }
}
