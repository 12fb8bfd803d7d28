package com.pelreno.lemuroid.app.mobile.feature.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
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
import app.belmera.ui.BelmeRaScreenKt
import app.belmera.ui.SyncViewModel
import app.bios.BiosScreen
import app.consent.ConsentManager
import app.consent.ConsentScreenKt
import com.pelreno.lemuroid.app.LemuroidApplication
import com.pelreno.lemuroid.app.R
import e2.NavController
import e2.NavHost
import e2.rememberNavController
import functions.Action
import r4.navigate
import savesync.CloudSyncScreen
import savesync.CloudSyncViewModel

/**
 * The consent screen until consent is given, then the main routes from the systems route.
 */
fun MainScreen(consentManager: ConsentManager) {
    var consentNeeded by remember { mutableStateOf(consentManager.needsConsent()) }
    if (consentNeeded) {
        ConsentScreenKt.consentScreen(consentManager, Action { consentNeeded = false }, currentComposer as runtime.Composer, 0)
        return
    }
    val navController = rememberNavController()
    NavHost(navController, MainRoutes.SYSTEMS.route) {
        composable(MainRoutes.SYSTEMS.route) { SystemsScreen(navController) }
        composable(MainRoutes.SYSTEM_GAMES.route) { entry -> Text(entry.arguments.getString("metaSystem").orEmpty()) }
        composable(MainRoutes.SETTINGS.route) { SettingsScreen(navController) }
        composable(MainRoutes.NATIVE_GAMES.route) { NativeGamesScreen() }
        composable(MainRoutes.CLOUD_SYNC.route) { CloudSyncRoute() }
        composable(MainRoutes.BIOS.route) { BiosScreen() }
    }
}

/** Where the systems screen goes: its settings action opens the settings route. */
private fun SystemsScreen(navController: NavController) {
    Column {
        Text(stringResource(R.string.systems))
        Text(stringResource(R.string.settings), Modifier.clickable { navController.navigate(MainRoutes.SETTINGS) })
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

private fun SettingsScreen(navController: NavController) {
    Column {
        Text(stringResource(R.string.settings))
        for (entry in settingsEntries) {
            Text(stringResource(entry.label), Modifier.clickable { navController.navigate(entry.route) })
        }
    }
}

/** The native games screen, its view model made by its factory from the app's save sync manager. */
private fun NativeGamesScreen() {
    val context = LocalContext.current
    val app = context.applicationContext as LemuroidApplication
    val viewModel = remember {
        ViewModelProvider(context as ViewModelStoreOwner, SyncViewModel.Factory(app, app.saveSyncManager))[SyncViewModel::class.java]
    }
    BelmeRaScreenKt.belmeRaScreen(null, viewModel, currentComposer as Y.m_2, 0, 1)
}

/** The cloud-sync screen, its view model made by its factory from the app's save sync manager. */
private fun CloudSyncRoute() {
    val context = LocalContext.current
    val app = context.applicationContext as LemuroidApplication
    val viewModel = remember {
        ViewModelProvider(context as ViewModelStoreOwner, CloudSyncViewModel.Factory(app, app.saveSyncManager))[CloudSyncViewModel::class.java]
    }
    CloudSyncScreen(viewModel)
}
