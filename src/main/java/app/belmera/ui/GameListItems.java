/*
 * Renders one LazyColumn item per game. It takes the game at the given index from the screen's
 * games State, builds remembered callbacks for launch, folder pick, sync and restore, and passes
 * them to the card drawn by BelmeRaScreenKt.showGameCard. The viewModel, context, picker launcher,
 * games State and pendingSource it holds are the values that belmeRaScreen passes in when the list
 * content is built.
 */
package app.belmera.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.content.Context;
import android.content.Intent;

final class GameListItems implements Function4 {
    final SyncViewModel viewModel;
    final Context context;
    final ManagedActivityResultLauncher pickerLauncher;
    final State gamesState;
    final MutableState pendingSource;

    GameListItems(SyncViewModel viewModel, Context context, ManagedActivityResultLauncher pickerLauncher, State gamesState, MutableState pendingSource) {
        this.viewModel = viewModel;
        this.context = context;
        this.pickerLauncher = pickerLauncher;
        this.gamesState = gamesState;
        this.pendingSource = pendingSource;
    }

    /**
     * Records the game on the view model before asking for its launch Intent; the screen's
     * ON_RESUME handler later calls launchPendingSync. When launchGame returns null, no activity
     * starts, but the pending game stays set.
     */
    private static final Unit launchGame(SyncViewModel viewModel, SyncViewModel.UiGame game, Context context) {
        viewModel.setPendingGame(game);
        Intent launchIntent = viewModel.launchGame(game.getPackageName());
        if (launchIntent != null) {
            context.startActivity(launchIntent);
        }
        return Unit.INSTANCE;
    }

    /**
     * The game id must be stored before the picker returns, because onFolderPicked reads
     * pendingSource when the result arrives. launch(null) opens the picker with no starting
     * folder.
     */
    private static final Unit pickSyncFolder(SyncViewModel.UiGame game, ManagedActivityResultLauncher pickerLauncher, MutableState pendingSource) {
        BelmeRaScreenKt.storePendingSource(pendingSource, game.getGameId());
        pickerLauncher.launch(null);
        return Unit.INSTANCE;
    }

    private static final Unit syncToNative(SyncViewModel viewModel, SyncViewModel.UiGame game) {
        viewModel.syncToNative(game);
        return Unit.INSTANCE;
    }

    private static final Unit restoreSaves(SyncViewModel viewModel, SyncViewModel.UiGame game) {
        viewModel.restoreSaves(game);
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope itemScope, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // The index slot gets 32 when the index differs from the last pass and 16 when it matches.
        // A changed index clears bit 4, which fails the 144 test below and forces a redraw.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(737343189, changed, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.belmera.BelmeRaScreen.<anonymous>.<anonymous>.<anonymous> (BelmeRaScreen.kt:97)");
            }
            // The game is read from the State on every pass, so the index must still lie inside
            // the current list.
            SyncViewModel.UiGame game = (SyncViewModel.UiGame) BelmeRaScreenKt.currentGames(gamesState).get(index);
            composer.startReplaceGroup(-2118092445);
            // Each callback is remembered in its own replace group and rebuilt only when the
            // objects it captures change. game is compared by equality, so an equal but new UiGame
            // keeps the old lambda, which still refers to the earlier instance.
            boolean launchChanged = composer.changedInstance(viewModel) | composer.changed(game) | composer.changedInstance(context);
            SyncViewModel launchViewModel = viewModel;
            Context launchContext = context;
            Object cachedLaunch = composer.rememberedValue();
            if (launchChanged || cachedLaunch == Composer.Companion.getEmpty()) {
                cachedLaunch = (Function0) () -> launchGame(launchViewModel, game, launchContext);
                composer.updateRememberedValue(cachedLaunch);
            }
            Function0 onLaunch = (Function0) cachedLaunch;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2118086467);
            // The picker callback does not use the viewModel, so only a different game or launcher
            // rebuilds it.
            boolean pickChanged = composer.changed(game) | composer.changedInstance(pickerLauncher);
            ManagedActivityResultLauncher launcher = pickerLauncher;
            MutableState pending = pendingSource;
            Object cachedPick = composer.rememberedValue();
            if (pickChanged || cachedPick == Composer.Companion.getEmpty()) {
                cachedPick = (Function0) () -> pickSyncFolder(game, launcher, pending);
                composer.updateRememberedValue(cachedPick);
            }
            Function0 onSelectSource = (Function0) cachedPick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2118081821);
            boolean syncChanged = composer.changedInstance(viewModel) | composer.changed(game);
            SyncViewModel syncViewModel = viewModel;
            Object cachedSync = composer.rememberedValue();
            if (syncChanged || cachedSync == Composer.Companion.getEmpty()) {
                cachedSync = (Function0) () -> syncToNative(syncViewModel, game);
                composer.updateRememberedValue(cachedSync);
            }
            Function0 onSyncToNative = (Function0) cachedSync;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2118079962);
            boolean restoreChanged = composer.changedInstance(viewModel) | composer.changed(game);
            SyncViewModel restoreViewModel = viewModel;
            Object cachedRestore = composer.rememberedValue();
            if (restoreChanged || cachedRestore == Composer.Companion.getEmpty()) {
                cachedRestore = (Function0) () -> restoreSaves(restoreViewModel, game);
                composer.updateRememberedValue(cachedRestore);
            }
            Function0 onRestoreSaves = (Function0) cachedRestore;
            composer.endReplaceGroup();
            // Passing 0 as changed makes the card compute every slot itself, so its skip decision
            // rests on comparing these callbacks and the game with the last pass. Remembering the
            // callbacks above is what lets unchanged cards skip.
            BelmeRaScreenKt.showGameCard(game, onLaunch, onSelectSource, onSyncToNative, onRestoreSaves, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        renderItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
