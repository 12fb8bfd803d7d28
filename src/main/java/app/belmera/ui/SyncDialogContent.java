package app.belmera.ui;

import C7.q_2;

import D7.t_2;

import V.d_2;
import V.g1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import B.k_2;

/**
 * The card's overflow menu items. Each item runs its action and then closes the menu.
 */
final class SyncDialogContent implements q_2 {
    final C7.a_2 onSyncToNative;
    final C7.a_2 onRestoreSaves;
    final MutableState menuExpanded;

    SyncDialogContent(C7.a_2 onSyncToNative, C7.a_2 onRestoreSaves, MutableState menuExpanded) {
        this.onSyncToNative = onSyncToNative;
        this.onRestoreSaves = onRestoreSaves;
        this.menuExpanded = menuExpanded;
    }

    private kotlin.Unit runAndClose(C7.a_2 action) {
        action.invoke();
        menuExpanded.setValue(false);
        return kotlin.Unit.INSTANCE;
    }

    private static void item(String label, C7.a_2 onClick, Composer composer) {
        d_2.b((kotlin.jvm.functions.Function2) (itemComposer, changed) -> {
            g1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (Composer) itemComposer, 6, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }, onClick, null, null, null, false, null, null, null, composer, 0, 508);
    }

    public final void content(k_2 menuScope, Composer composer, int changed) {
        t_2.g(menuScope, "$this$DropdownMenu");
        item("Sync to native", () -> runAndClose(onSyncToNative), composer);
        item("Restore saves", () -> runAndClose(onRestoreSaves), composer);
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        content((k_2) scope, (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
