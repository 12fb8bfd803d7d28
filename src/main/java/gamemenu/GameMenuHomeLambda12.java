package gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import resources.GameMenuStringIds;

final class GameMenuHomeLambda12 implements Function2 {
    public static final GameMenuHomeLambda12 INSTANCE = new GameMenuHomeLambda12();

    /**
     * Drawing is skipped only when changed & 3 equals 2 and composer.getSkipping() is true. For example,
     * changed = 6 gives 6 & 3 = 2.
     */
    public final void render(Composer composer, int changed) {
        // Draws the content unless the composer may skip this group
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Key 1345362958 must equal the one lambda12 passes to ComposableLambdaKt.composableLambdaInstance.
                ComposerKt.traceEventStart(1345362958, changed, -1, "com.pelreno.lemuroid.app.mobile.feature.gamemenu.ComposableSingletons$GameMenuHomeScreenKt.lambda-12.<anonymous> (GameMenuHomeScreen.kt:98)");
            }
            TextKt.Text(StringResources_androidKt.stringResource(GameMenuStringIds.sixthEntryLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
        // A changed value that is not a Number throws ClassCastException.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
