/*
 * Turns the sync queue's pending items into a live map of each game's sync status.
 */
package sync

import app.sync.SyncQueueDao
import app.sync2.SaveSyncManager
import directories.DirectoriesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** How a game's save stands with the cloud. */
enum class SyncStatus { PENDING, SYNCED, LOCAL_ONLY }

/**
 * Each game's sync status, by game name (its save file's name less the extension): PENDING while a push or pull
 * of it waits in the sync queue, else, for a game with a local save, SYNCED when signed in (the queue has done its
 * work) and LOCAL_ONLY when not.
 */
class SyncStatusProvider(
    private val directoriesManager: DirectoriesManager,
    private val saveSyncManager: SaveSyncManager,
    private val saveSyncDao: SyncQueueDao,
) {
    /**
     * Emits again each time the pending list changes; the saves directory and the sign-in state
     * are read only on those emissions, on the IO dispatcher.
     */
    fun observe(): Flow<Map<String, SyncStatus>> = saveSyncDao.getPendingItems().map { pending ->
        val queued = pending.mapNotNull { it.gameName ?: it.gameHash }.toSet()
        // A missing or unreadable saves directory yields null from listFiles, which is read as no
        // saves.
        val saved = directoriesManager.getSavesDirectory().listFiles().orEmpty().map { it.nameWithoutExtension }
        // The sign-in state is read each time the queue emits.
        val signedIn = saveSyncManager.isAuthenticated()
        (saved + queued).associateWith {
            // With the save "Zelda", the queued item "Mario" and a signed-in user, "Mario" maps to
            // PENDING and "Zelda" to SYNCED; when signed out, "Zelda" maps to LOCAL_ONLY.
            when {
                it in queued -> SyncStatus.PENDING
                signedIn -> SyncStatus.SYNCED
                else -> SyncStatus.LOCAL_ONLY
            }
        }
    }.flowOn(Dispatchers.IO)
}
