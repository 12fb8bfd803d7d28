/*
 * Emits one menu item for each provider inside the provider dropdown. A click stores that
 * provider's id as the selection and closes the menu. ProviderDropdownContent passes in the
 * provider list and the two MutableState holders it shares with SyncConfirmationDialog. Clicks
 * write through the access methods of SyncConfirmationDialogKt, so the dialog, its rows and the
 * field above the menu read the new id on their next composition.
 */
package savesync;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.MenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import sync.SaveSlot;

import java.util.List;

final class DropdownItems implements Function3 {
    final List providers;
    final MutableState selectedProviderId;
    final MutableState expanded;

    DropdownItems(List providers, MutableState selectedProviderId, MutableState expanded) {
        this.providers = providers;
        this.selectedProviderId = selectedProviderId;
        this.expanded = expanded;
    }

    /**
     * Runs when an item is clicked. The id is written first and the menu is collapsed second. Both
     * are snapshot-state writes, so the next composition sees the new provider and a closed menu
     * together.
     */
    private static final Unit select(SaveSlot provider, MutableState selectedProviderId, MutableState expanded) {
        SyncConfirmationDialogKt.accessSetSelectedProviderId(selectedProviderId, provider.getId());
        SyncConfirmationDialogKt.accessSetDropdownExpanded(expanded, false);
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope scope, Composer composer, int changed) {
        // 0x11 tests bits 0 and 4 only. The body is skipped when bit 4 is set, bit 0 is clear and
        // the composer reports skipping. The ColumnScope bits are not examined.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2002593117, changed, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.SyncConfirmationDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SyncConfirmationDialog.kt:152)");
            }
            // These locals let the click lambda below capture the list and the two states
            // directly, rather than this DropdownItems instance.
            Iterable providerList = providers;
            MutableState selectedIdState = selectedProviderId;
            MutableState expandedState = expanded;
            for (SaveSlot provider : (Iterable<SaveSlot>) providerList) {
                ComposableLambda itemText = ComposableLambdaKt.rememberComposableLambda(1238710008, true, new DropdownItemText(provider), composer, 54);
                // The same group key is entered once per loop pass, so each remembered click
                // handler is matched by position: the handler of the third item lives in the third
                // group.
                composer.startReplaceGroup(533271519);
                // The check compares SaveSlot instances. If the list is reordered, a different
                // provider lands at this position and the handler is rebuilt, so a click selects
                // the provider now shown. With an empty list the loop emits no items.
                boolean providerChanged = composer.changedInstance(provider);
                Object onClick = composer.rememberedValue();
                if (providerChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) () -> select(provider, selectedIdState, expandedState);
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceGroup();
                MenuKt.DropdownMenuItem(itemText, (Function0) onClick, null, null, null, false, null, null, null, composer, 6, 508);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
