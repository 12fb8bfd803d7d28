package gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material.icons.Icons;

import S.z_2;

import androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import resources.GameMenuStringIds;

final class GameMenuHomeLambda20 implements Function2 {
    public static final GameMenuHomeLambda20 INSTANCE = new GameMenuHomeLambda20();

    public final void render(Composer composer, int changed) {
        // Draws the content unless the composer may skip this group
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Key 187660000 must equal the one lambda20 passes to ComposableLambdaKt.composableLambdaInstance. The changed value
                // goes through unaltered.
                ComposerKt.traceEventStart(187660000, changed, -1, "com.pelreno.lemuroid.app.mobile.feature.gamemenu.ComposableSingletons$GameMenuHomeScreenKt.lambda-20.<anonymous> (GameMenuHomeScreen.kt:170)");
            }
            // Unlike the other icon entries, this calls the ImageVector Icon and passes z_2.a(Icons.Filled.INSTANCE) instead
            // of a GameMenuIconIds resource. The label is the same as in lambda19.
            IconKt.Icon(z_2.a(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(GameMenuStringIds.tenthEntryLabel, composer, 0), null, 0L, composer, 0, 12);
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
