/*
 * Holds the fixed composable lambdas the sync confirmation dialog takes for its title and its four
 * button labels. Each one is built once in a static field and handed out by a getter on the single
 * INSTANCE, so every composition gets the same object. All five lambdas render their literal text
 * through text, which means the dialog shows words such as title and confirmLabel exactly as
 * written rather than resource strings.
 */
package savesync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The dialog's fixed content lambdas: its title and button labels, made once and shared.
 */
public final class SyncConfirmationDialogLambdas {
    public static final SyncConfirmationDialogLambdas INSTANCE = new SyncConfirmationDialogLambdas();

    /**
     * The title is a two-argument composable (composer and change flags); the labels take a third
     * argument, the button's RowScope, which is ignored.
     */
    private static final Function2 title = (Function2) ComposableLambdaKt.composableLambdaInstance(-1309271626, false,
            (Function2) (composer, changed) -> text("title", (Composer) composer));
    private static final Function3 confirmLabel = label(-1870389217, "confirmLabel");
    private static final Function3 dismissLabel = label(1372404054, "dismissLabel");
    private static final Function3 selectAllLabel = label(-1183604519, "selectAllLabel");
    private static final Function3 clearAllLabel = label(1650235442, "clearAllLabel");

    private SyncConfirmationDialogLambdas() {
    }

    /**
     * Each label gets its own key, so the five composable lambdas are not treated as the same
     * group.
     */
    private static Function3 label(int key, String text) {
        return (Function3) ComposableLambdaKt.composableLambdaInstance(key, false,
                (Function3) (rowScope, composer, changed) -> text(text, (Composer) composer));
    }

    private static Unit text(String text, Composer composer) {
        // Only the text and composer are given; every other argument takes the call's defaults.
        TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    public final Function2 title() {
        return title;
    }

    public final Function3 confirmLabel() {
        return confirmLabel;
    }

    public final Function3 dismissLabel() {
        return dismissLabel;
    }

    public final Function3 selectAllLabel() {
        return selectAllLabel;
    }

    public final Function3 clearAllLabel() {
        return clearAllLabel;
    }
}
