/*
 * Draws one provider's display name as the label of a dropdown menu item. DropdownItems creates
 * one instance per SaveSlot and wraps it with rememberComposableLambda; the runtime then calls
 * invoke, which unboxes the composer and the change bits and passes them to content.
 */
package savesync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import sync.SaveSlot;

final class DropdownItemText implements Function2 {
    /**
     * The SaveSlot whose getDisplayName() becomes the label. It is set once in the constructor and
     * never replaced, so a different provider needs a new instance.
     */
    final SaveSlot provider;

    DropdownItemText(SaveSlot provider) {
        this.provider = provider;
    }

    public final void content(Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 (bit 1 set, bit 0
        // clear) and the composer reports that it may skip. In every other case the Text is
        // emitted again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1238710008, changed, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.SyncConfirmationDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SyncConfirmationDialog.kt:154)");
            }
            TextKt.Text(provider.getDisplayName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
