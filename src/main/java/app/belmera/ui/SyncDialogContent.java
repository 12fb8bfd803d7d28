/*
 * Supplies the body of a DropdownMenu as a Function3 of the column scope, composer and change
 * flags, and draws items labelled "Sync to native" and "Restore saves". A click runs that item's
 * callback, then writes false to the menuExpanded state shared with the caller.
 */
package app.belmera.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.MenuKt;
import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * The card's overflow menu items. Each item runs its action and then closes the menu.
 */
final class SyncDialogContent implements Function3 {
    final Function0 onSyncToNative;
    final Function0 onRestoreSaves;
    final MutableState menuExpanded;

    SyncDialogContent(Function0 onSyncToNative, Function0 onRestoreSaves, MutableState menuExpanded) {
        this.onSyncToNative = onSyncToNative;
        this.onRestoreSaves = onRestoreSaves;
        this.menuExpanded = menuExpanded;
    }

    /**
     * The action runs first; if it throws, menuExpanded is never set to false.
     */
    private Unit runAndClose(Function0 action) {
        action.invoke();
        menuExpanded.setValue(false);
        return Unit.INSTANCE;
    }

    private static void item(String label, Function0 onClick, Composer composer) {
        MenuKt.DropdownMenuItem((Function2) (itemComposer, changed) -> {
            TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (Composer) itemComposer, 6, 0, 131070);
            return Unit.INSTANCE;
        }, onClick, null, null, null, false, null, null, null, composer, 0, 508);
    }

    public final void content(ColumnScope menuScope, Composer composer, int changed) {
        // A null scope throws here, before any item is drawn.
        Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
        item("Sync to native", () -> runAndClose(onSyncToNative), composer);
        item("Restore saves", () -> runAndClose(onRestoreSaves), composer);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The untyped invoke casts its arguments and narrows the change flags from any Number to
        // int before calling content.
        content((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
