/*
 * Fills the ExposedDropdownMenuBox of the provider picker: a read-only outlined field with the
 * selected provider's name, and beneath it the menu of providers. The selected id and the expanded
 * flag are MutableState objects owned by SyncConfirmationDialog. This class reads them to choose
 * the label and whether the menu shows, then passes them on to DropdownTrailingIcon and
 * DropdownItems. The box's onExpandedChange, set by the dialog, opens and closes the menu; the
 * dismiss callback built here can only close it.
 */
package savesync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.MenuAnchorType;
import androidx.compose.material3.TextFieldKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.SizeKt;

import sync.SaveSlot;

import java.util.List;

import androidx.compose.ui.Modifier;

final class ProviderDropdownContent implements Function3 {
    /**
     * SaveSlot items in display order. The first item whose id equals the selected id names the
     * field, and the same list feeds the menu items.
     */
    final List providers;
    final MutableState selectedProviderId;
    final MutableState expanded;

    ProviderDropdownContent(List providers, MutableState selectedProviderId, MutableState expanded) {
        this.providers = providers;
        this.selectedProviderId = selectedProviderId;
        this.expanded = expanded;
    }

    // The field is read-only, so typed text is ignored
    private static final Unit ignoreValueChange(String value) {
        return Unit.INSTANCE;
    }

    /**
     * Serves as the menu's dismiss request, for example a tap outside the menu. It only sets the
     * flag to false and never opens the menu.
     */
    private static final Unit collapse(MutableState expandedState) {
        SyncConfirmationDialogKt.accessSetDropdownExpanded(expandedState, false);
        return Unit.INSTANCE;
    }

    public final void content(ExposedDropdownMenuBoxScope scope, Composer composer, int changed) {
        // When bits 1 and 2 from the caller say nothing about scope, the composer is asked. Bit 3
        // chooses instance comparison over equality comparison, and the answer writes 4 (changed)
        // or 2 (unchanged) into the scope slot.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // 0x13 covers bits 0, 1 and 4. The body is skipped only when the scope was found unchanged
        // (2), bit 4 is set, bit 0 is clear and the composer reports skipping.
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1219516897, changed, -1,
                    "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.SyncConfirmationDialog.<anonymous>.<anonymous>.<anonymous> (SyncConfirmationDialog.kt:136)");
        }
        SaveSlot selected = null;
        // This is a linear search that stops at the first match. If two providers share an id, the
        // earlier one names the field. If no id matches, selected stays null.
        for (Object item : providers) {
            if (Intrinsics.areEqual(((SaveSlot) item).getId(), SyncConfirmationDialogKt.accessGetSelectedProviderId(selectedProviderId))) {
                selected = (SaveSlot) item;
                break;
            }
        }
        String selectedName;
        // An unmatched id and a null display name both leave the field showing an empty label
        // instead of failing.
        if (selected == null || (selectedName = selected.getDisplayName()) == null) {
            selectedName = "";
        }
        // menuAnchor with PrimaryNotEditable ties the menu's position and the box's click handling
        // to this field. The field then fills the available width.
        Modifier fieldModifier = SizeKt.fillMaxWidth$default(ExposedDropdownMenuBoxScope.menuAnchor$default(scope, Modifier.Companion, MenuAnchorType.Companion.getPrimaryNotEditable(), false, 2, null), 0.0F, 1,
                null);
        composer.startReplaceGroup(-655836854);
        Object onValueChange = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // This callback captures nothing, so it is built only when composer.rememberedValue() returns
        // Composer.Companion.getEmpty().
        if (onValueChange == composerCompanion.getEmpty()) {
            onValueChange = (Function1) value -> ignoreValueChange((String) value);
            composer.updateRememberedValue(onValueChange);
        }
        composer.endReplaceGroup();
        // The field shows selectedName and takes a DropdownTrailingIcon over the same expanded
        // state. It ignores typed input through the remembered onValueChange.
        TextFieldKt.OutlinedTextField(selectedName, (Function1) onValueChange, fieldModifier, false, true, null, null, null, null,
                ComposableLambdaKt.rememberComposableLambda(-362422504, true, new DropdownTrailingIcon(expanded), composer, 54), null, null, null, false, null, null, null,
                false, 0, 0, null, null, null, composer, 805330992, 0, 0, 8388072);
        // The flag is read once per pass. When it changes, this content recomposes and the menu
        // opens or closes.
        boolean isExpanded = SyncConfirmationDialogKt.accessIsDropdownExpanded(expanded);
        composer.startReplaceGroup(-655816532);
        MutableState expandedState = expanded;
        Object onDismiss = composer.rememberedValue();
        // Built only once. The lambda captures only the shared expanded state, which the dialog
        // creates once, so the empty sentinel is the only rebuild condition.
        if (onDismiss == composerCompanion.getEmpty()) {
            onDismiss = (Function0) () -> collapse(expandedState);
            composer.updateRememberedValue(onDismiss);
        }
        composer.endReplaceGroup();
        // The menu content is a DropdownItems over the same list and states. changed << 3 & 0x70
        // moves this content's scope bits from bits 1 to 3 up to bits 4 to 6 for the menu call.
        scope.ExposedDropdownMenu(isExpanded, (Function0) onDismiss, null, null, false, null, 0L, 0.0F, 0.0F, null,
                ComposableLambdaKt.rememberComposableLambda(2002593117, true, new DropdownItems(providers, selectedProviderId, expanded), composer, 54), composer, 48,
                ExposedDropdownMenuBoxScope.$stable << 3 | 6 | changed << 3 & 0x70, 1020);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((ExposedDropdownMenuBoxScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
