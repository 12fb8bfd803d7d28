/*
 * Draws the first menu entry's icon: painterResource loads GameMenuIconIds.firstEntryIcon, and
 * stringResource resolves firstEntryLabel as the icon's content description. lambda2 shows that
 * same label as text. invoke unboxes its two arguments and hands them to render.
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

final class GameMenuHomeLambda1 implements Function2 {
    public static final GameMenuHomeLambda1 INSTANCE = new GameMenuHomeLambda1();

    /**
     * The low two bits of changed decide skipping. changed = 2 on a skipping composer gives 2 & 3
     * = 2, so nothing is drawn, while changed = 1 gives 1 and draws.
     */
    public final void render(Composer composer, int changed) {
        // Draws the content unless the composer may skip this group
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Key -1349678718 must equal the one lambda1 passes to ComposableLambdaKt.composableLambdaInstance. The changed value
                // goes through unaltered.
                ComposerKt.traceEventStart(-1349678718, changed, -1, "com.pelreno.lemuroid.app.mobile.feature.gamemenu.ComposableSingletons$GameMenuHomeScreenKt.lambda-1.<anonymous> (GameMenuHomeScreen.kt:36)");
            }
            // The last argument 12 sets bits 2 and 3, so the null modifier and 0L tint are ignored
            // and Icon's defaults apply.
            IconKt.Icon(PainterResources_androidKt.painterResource(GameMenuIconIds.firstEntryIcon, composer, 0), StringResources_androidKt.stringResource(GameMenuStringIds.firstEntryLabel, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
