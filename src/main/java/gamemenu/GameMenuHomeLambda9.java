/*
 * Draws the fifth menu entry's icon from GameMenuIconIds.fifthEntryIcon, with fifthEntryLabel as
 * its content description; lambda10 shows the same label as text.
 */
package gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import resources.GameMenuIconIds;

import resources.GameMenuStringIds;

final class GameMenuHomeLambda9 implements Function2 {
    public static final GameMenuHomeLambda9 INSTANCE = new GameMenuHomeLambda9();

    /**
     * Skips only when changed & 3 is 2 and getSkipping() is true. changed = 2 on a skipping
     * composer skips, and changed = 0 always draws.
     */
    public final void render(Composer composer, int changed) {
        // Draws the content unless the composer may skip this group
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Key 366344641 must equal the one lambda9 passes to ComposableLambdaKt.composableLambdaInstance. The changed value goes
                // through unaltered.
                ComposerKt.traceEventStart(366344641, changed, -1, "com.pelreno.lemuroid.app.mobile.feature.gamemenu.ComposableSingletons$GameMenuHomeScreenKt.lambda-9.<anonymous> (GameMenuHomeScreen.kt:85)");
            }
            // The final 12 sets bits 2 and 3 of the default mask, so the null modifier and 0L tint
            // give way to Icon's defaults.
            IconKt.Icon(PainterResources_androidKt.painterResource(GameMenuIconIds.fifthEntryIcon, composer, 0), StringResources_androidKt.stringResource(GameMenuStringIds.fifthEntryLabel, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Leaves the earlier output of this group in place instead of drawing again.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
