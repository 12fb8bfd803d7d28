/*
 * Backs a game list screen by detecting installed games on an IO thread, tagging each with whether
 * a folder grant exists, and publishing the list through a StateFlow. Push and restore both need a
 * granted folder and an available save slot. They set the game's syncing flag around a background
 * call to the native sync and log the returned count or error. A game stored with setPendingGame
 * is synced at most once by launchPendingSync.
 */
package app.belmera.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.belmera.NativeGameDetector
import app.belmera.NativeGrantStore
import app.belmera.NativeSaveSync
import app.sync2.SaveSyncManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sync.SaveSlot
import timber.log.Timber

class SyncViewModel(
    private val appContext: Context,
    private val saveSyncManager: SaveSyncManager,
) : ViewModel() {

    data class UiGame(
        val gameId: String,
        val displayName: String,
        val packageName: String,
        val hasSyncFolder: Boolean,
        val syncing: Boolean = false,
    )

    /**
     * Ignores modelClass and always builds a SyncViewModel, so the cast only holds when the
     * requested class is SyncViewModel.
     */
    class Factory(
        private val appContext: Context,
        private val saveSyncManager: SaveSyncManager,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SyncViewModel(appContext, saveSyncManager) as T
    }

    /**
     * Only ever replaced with a new list, never mutated in place, so collectors see each change as
     * a new value.
     */
    private val mutableGames = MutableStateFlow<List<UiGame>>(emptyList())
    val games: StateFlow<List<UiGame>> = mutableGames.asStateFlow()

    private val gameRepository = NativeGameDetector(appContext)
    private val saveFolderStore = NativeGrantStore(appContext)
    private val nativeSaveSync = NativeSaveSync(saveFolderStore)

    /**
     * The list is empty until the first detection finishes in the background.
     */
    init {
        refresh()
    }

    /**
     * Rebuilds the list with only the matching entry copied; an unknown gameId yields an equal
     * list and nothing changes.
     */
    private fun updateSyncing(gameId: String, syncing: Boolean) {
        mutableGames.value = mutableGames.value.map {
            if (it.gameId == gameId) it.copy(syncing = syncing) else it
        }
    }

    // First save slot that reports a match; a failing check counts as no match.
    private suspend fun findSaveSource(): SaveSlot? {
        for (slot in saveSyncManager.getProviders()) {
            if (runCatching { slot.isAvailable() }.getOrDefault(false)) return slot
        }
        return null
    }

    private var pendingGameId: String? = null

    fun setPendingGame(game: UiGame) {
        pendingGameId = game.gameId
    }

    /**
     * The pending id is cleared before the lookup, so a second call does nothing. If the game is
     * missing from the current list, or still has no folder, nothing is synced.
     */
    fun launchPendingSync() {
        val gameId = pendingGameId ?: return
        pendingGameId = null
        mutableGames.value.find { it.gameId == gameId && it.hasSyncFolder }
            ?.let { syncToNative(it) }
    }

    /**
     * Every UiGame is built with the default syncing = false, so a refresh during a push or
     * restore clears that game's syncing flag early.
     */
    fun refresh() {
        viewModelScope.launch {
            val installed = withContext(Dispatchers.IO) {
                gameRepository.detectInstalledGames().map { detectedGame ->
                    val profile = detectedGame.profile
                    UiGame(
                        gameId = profile.gameId,
                        displayName = profile.displayName,
                        packageName = detectedGame.packageName,
                        hasSyncFolder = saveFolderStore.getGrantedUri(profile.gameId) != null,
                    )
                }
            }
            mutableGames.value = installed
        }
    }

    /**
     * The refresh recomputes hasSyncFolder, so the UI reflects the new grant once detection
     * completes.
     */
    fun setSyncFolder(gameId: String, treeUri: Uri) {
        saveFolderStore.grantAccess(gameId, treeUri)
        refresh()
    }

    /**
     * Returns null when the package has no launchable activity.
     */
    fun launchGame(packageName: String): Intent? =
        appContext.packageManager.getLaunchIntentForPackage(packageName)

    fun syncToNative(game: UiGame) {
        viewModelScope.launch {
            // Both early returns come before the syncing flag is set, so a missing grant or save
            // slot makes no visible change and logs nothing.
            val treeUri = saveFolderStore.getGrantedUri(game.gameId) ?: return@launch
            val source = findSaveSource() ?: return@launch

            updateSyncing(game.gameId, true)
            val syncResult = withContext(Dispatchers.IO) {
                nativeSaveSync.push(
                    gameId = game.gameId,
                    displayName = game.displayName,
                    treeUri = treeUri,
                    source = source,
                )
            }

            syncResult.onSuccess { count ->
                Timber.i("Native sync: pushed %d save file(s) for %s", count, game.gameId)
            }.onFailure { error ->
                Timber.e(error, "Native sync failed for %s", game.gameId)
            }
            // Reset happens after both success and failure results.
            updateSyncing(game.gameId, false)
        }
    }

    /**
     * Follows the same guard, flag and logging sequence as syncToNative, but restores instead of
     * pushing and needs no displayName.
     */
    fun restoreSaves(game: UiGame) {
        viewModelScope.launch {
            val treeUri = saveFolderStore.getGrantedUri(game.gameId) ?: return@launch
            val source = findSaveSource() ?: return@launch

            updateSyncing(game.gameId, true)
            val syncResult = withContext(Dispatchers.IO) {
                nativeSaveSync.restore(
                    gameId = game.gameId,
                    treeUri = treeUri,
                    source = source,
                )
            }

            syncResult.onSuccess { count ->
                Timber.i("Native restore: wrote %d save file(s) for %s", count, game.gameId)
            }.onFailure { error ->
                Timber.e(error, "Native restore failed for %s", game.gameId)
            }
            updateSyncing(game.gameId, false)
        }
    }
}
