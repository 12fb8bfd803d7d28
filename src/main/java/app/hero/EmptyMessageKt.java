/*
 * Draws text in one Text call, using an empty modifier unless the caller supplies one.
 */
package app.hero;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Shows a single message in place of content that has nothing to list.
 */
public final class EmptyMessageKt {
    private EmptyMessageKt() {
    }

    /**
     * Bit 0 of defaults marks the modifier as defaulted.
     */
    public static final void emptyMessage(Modifier modifier, String text, Composer composer, int changed, int defaults) {
        // With defaults 1 the modifier argument is replaced by Modifier.Companion; with defaults 0
        // the caller's modifier is passed on.
        TextKt.Text(text, (defaults & 1) != 0 ? Modifier.Companion : modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, changed & 0xe, 0, 131068);
    }
}
