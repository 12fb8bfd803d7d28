/*
 * Draws the Material 3 trailing icon of the provider field from the shared expanded flag, so the
 * icon follows the menu's open or closed state. ProviderDropdownContent wraps it with
 * rememberComposableLambda and passes it to OutlinedTextField as the trailing icon.
 */
package savesync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ExposedDropdownMenuDefaults;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

final class DropdownTrailingIcon implements Function2 {
    /**
     * The MutableState that the dialog remembers as dropdownExpanded. It holds a Boolean and is
     * read only through accessIsDropdownExpanded.
     */
    final MutableState expanded;

    DropdownTrailingIcon(MutableState expanded) {
        this.expanded = expanded;
    }

    public final void content(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-362422504, changed, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.SyncConfirmationDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SyncConfirmationDialog.kt:141)");
            }
            // The flag is read inside this lambda, so a change to it recomposes the icon without
            // redrawing the whole field.
            ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(SyncConfirmationDialogKt.accessIsDropdownExpanded(expanded), null, composer, ExposedDropdownMenuDefaults.$stable << 6, 2);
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
