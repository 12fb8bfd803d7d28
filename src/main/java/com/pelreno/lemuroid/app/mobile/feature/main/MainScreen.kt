/*
 * Builds the main Compose UI: a consent gate first, then a navigation graph that starts at the
 * systems list and leads to a system's games, settings, and the sync and BIOS screens. Screens get
 * the database and the save sync manager from the application and make their view models through
 * ViewModelProvider on the hosting activity. The systems and games screens share one LibraryPrefs
 * for layout and grouping, so a grouping picked on one shows on the other.
 */
package com.pelreno.lemuroid.app.mobile.feature.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import android.content.Intent
import android.net.Uri
import C4.MetaSystemScreenKt
import C4.SystemsViewModel
import app.hero.ContinuePlayingHero
import app.library.LibraryGrouper
import app.library.LibraryGrouping
import app.library.LibraryLayout
import app.library.LibraryPrefs
import app.library2.GameLibraryViewModel
import app.preferences.SharedPreferencesHelper
import com.pelreno.lemuroid.app.mobile.feature.game.GameActivity
import directories.DirectoriesManager
import gamebase.GameBaseActivity
import java.io.File
import kotlinx.coroutines.launch
import library.Game
import meta.MetaSystem
import paging.collectItems
import app.belmera.ui.BelmeRaScreenKt
import app.belmera.ui.SyncViewModel
import app.bios.BiosScreen
import app.consent.ConsentManager
import app.consent.ConsentScreenKt
import com.pelreno.lemuroid.app.LemuroidApplication
import com.pelreno.lemuroid.app.R
import r4.navigate
import savesync.CloudSyncScreen
import savesync.CloudSyncViewModel

/**
 * The consent screen until consent is given, then the main routes from the systems route.
 */
@Composable
fun MainScreen(consentManager: ConsentManager) {
    // needsConsent is read once and remembered. The consent screen's callback clears the flag,
    // which recomposes straight into the navigation graph. Because this is plain remember, the
    // flag is read again whenever the activity is recreated.
    var consentNeeded by remember { mutableStateOf(consentManager.needsConsent()) }
    if (consentNeeded) {
        ConsentScreenKt.consentScreen(consentManager, { consentNeeded = false }, currentComposer, 0)
        // Returning here means no nav controller or prefs exist until consent is given.
        return
    }
    val navController = rememberNavController()
    val context = LocalContext.current
    // Remembered so that recompositions keep one prefs object and its flows.
    val prefs = remember { LibraryPrefs(SharedPreferencesHelper.getSharedPreferences(context)) }
    NavHost(navController, MainRoutes.SYSTEMS.route) {
        composable(MainRoutes.SYSTEMS.route) { SystemsScreen(navController, prefs) }
        // The name comes from the {metaSystem} path segment. A missing argument fails the !!, and
        // a name that matches no MetaSystem constant makes valueOf throw IllegalArgumentException.
        composable(MainRoutes.SYSTEM_GAMES.route) { entry -> GamesScreen(MetaSystem.valueOf(entry.arguments.getString("metaSystem")!!), prefs) }
        composable(MainRoutes.SETTINGS.route) { SettingsScreen(navController) }
        composable(MainRoutes.NATIVE_GAMES.route) { NativeGamesScreen() }
        composable(MainRoutes.CLOUD_SYNC.route) { CloudSyncRoute() }
        composable(MainRoutes.BIOS.route) { BiosScreen() }
    }
}

/** The systems screen with the saved layout and grouping, their toggles, and the settings action. */
@Composable
private fun SystemsScreen(navController: NavController, prefs: LibraryPrefs) {
    val context = LocalContext.current
    val app = context.applicationContext as LemuroidApplication
    val viewModel = remember {
        // The cast shows the context must be the activity. The view model therefore lives in the
        // activity's store and survives moving between routes.
        ViewModelProvider(context as ViewModelStoreOwner, SystemsViewModel.Factory(app.retrogradeDb))[SystemsViewModel::class.java]
    }
    // Both preference flows are collected as state, so a toggle below recomposes this screen with
    // the new value.
    val layout = prefs.layoutFlow.collectAsState().value as LibraryLayout
    val grouping = prefs.groupingFlow.collectAsState().value as LibraryGrouping
    Column {
        Text(stringResource(R.string.systems))
        Text(stringResource(R.string.settings), Modifier.clickable { navController.navigate(MainRoutes.SETTINGS) })
        Text(layout.name, Modifier.clickable { prefs.toggleLayout() })
        // One clickable label per grouping constant. Tapping one stores it through the shared
        // prefs.
        for (choice in LibraryGrouping.values()) {
            Text(stringResource(choice.labelRes), Modifier.clickable { prefs.setGrouping(choice) })
        }
        MetaSystemScreenKt.MetaSystemsScreen(null, navController, viewModel, layout, grouping, currentComposer, 0, 1)
    }
}

/** A meta system's games grouped per the saved grouping, each with its sync status, under the last one played. */
@Composable
private fun GamesScreen(metaSystem: MetaSystem, prefs: LibraryPrefs) {
    val context = LocalContext.current
    val app = context.applicationContext as LemuroidApplication
    val viewModel = remember(metaSystem) {
        // Keyed by the system's name in the activity store, so each system keeps its own view
        // model. remember(metaSystem) fetches again when the route's system changes.
        ViewModelProvider(context as ViewModelStoreOwner, GameLibraryViewModel.Factory(app.retrogradeDb, metaSystem, DirectoriesManager(app), app.saveSyncManager))[metaSystem.name, GameLibraryViewModel::class.java]
    }
    val games = viewModel.systems.collectItems()
    // The map is empty until the flow first emits, so games show no status at first.
    val statuses = viewModel.syncStatus.collectAsState(emptyMap()).value
    val grouping = prefs.groupingFlow.collectAsState().value as LibraryGrouping
    // The played time is written in a coroutine on the view model's scope, while the game activity
    // starts at once without waiting for the write. The intent carries the game's file URI as data
    // and its system id as an extra.
    val play = { game: Game ->
        viewModel.viewModelScope.launch { app.retrogradeDb.H().markPlayed(game.id, System.currentTimeMillis()) }
        context.startActivity(Intent(context, GameActivity::class.java).setData(Uri.parse(game.fileUri)).putExtra(GameBaseActivity.EXTRA_SYSTEM, game.systemId))
    }
    Column {
        // Picks the game with the largest lastPlayedAt, and shows no hero when no game has been
        // played. Example: times 100, unset and 250 pick the game at 250.
        games.filter { it.lastPlayedAt != null }.maxByOrNull { it.lastPlayedAt!! }?.let { ContinuePlayingHero(it, onPlay = play) }
        // Each group is a header and its games; a null header prints no header text.
        for (group in LibraryGrouper.groupItems(games, grouping, context) as List<Pair<*, *>>) {
            (group.first as String?)?.let { Text(it) }
            for (game in group.second as List<Game>) {
                Row(Modifier.clickable { play(game) }) {
                    Text(game.title)
                    // Statuses are keyed by the file name without its last extension. For example,
                    // game1.gb looks up game1 and a.b.zip looks up a.b. A game with no entry shows
                    // no status.
                    statuses[File(game.name).nameWithoutExtension]?.let { Text(it.name) }
                }
            }
        }
    }
}

/** An entry of the settings list: its label and the route it opens. */
private class SettingsEntry(val label: Int, val route: MainRoutes)

/** The settings list, one entry per settings screen. */
private val settingsEntries = listOf(
    SettingsEntry(R.string.cloud_sync, MainRoutes.CLOUD_SYNC),
    SettingsEntry(R.string.native_games, MainRoutes.NATIVE_GAMES),
    SettingsEntry(R.string.bios, MainRoutes.BIOS),
)

/**
 * One row per element of settingsEntries, each opening its route, so a new entry there adds a row
 * here.
 */
@Composable
private fun SettingsScreen(navController: NavController) {
    Column {
        Text(stringResource(R.string.settings))
        for (entry in settingsEntries) {
            Text(stringResource(entry.label), Modifier.clickable { navController.navigate(entry.route) })
        }
    }
}

/** The native games screen, its view model made by its factory from the app's save sync manager. */
@Composable
private fun NativeGamesScreen() {
    val context = LocalContext.current
    val app = context.applicationContext as LemuroidApplication
    val viewModel = remember {
        // Keyed by class alone, so one SyncViewModel serves the activity however often this route
        // is shown.
        ViewModelProvider(context as ViewModelStoreOwner, SyncViewModel.Factory(app, app.saveSyncManager))[SyncViewModel::class.java]
    }
    BelmeRaScreenKt.belmeRaScreen(null, viewModel, currentComposer, 0, 1)
}

/** The cloud-sync screen, its view model made by its factory from the app's save sync manager. */
@Composable
private fun CloudSyncRoute() {
    val context = LocalContext.current
    val app = context.applicationContext as LemuroidApplication
    val viewModel = remember {
        // Also keyed by class alone, so one CloudSyncViewModel serves the activity for every visit
        // to this route.
        ViewModelProvider(context as ViewModelStoreOwner, CloudSyncViewModel.Factory(app, app.saveSyncManager))[CloudSyncViewModel::class.java]
    }
    CloudSyncScreen(viewModel)
}
