/*
 * Declares the cloud save contract that the app's screens and queue processor work through. Plain
 * getters report support, sign-in, names, status and sizes. Suspend methods compute SaveDiff
 * lists, then take those diffs to stream downloads or uploads as Flows of SyncProgress, or to
 * apply one chosen ConflictResolution per diff.
 */
package app.sync2

import app.cores.GameCore
import kotlinx.coroutines.flow.Flow
import sync.ConflictResolution
import sync.SaveDiff
import sync.SaveSlot
import sync.SyncProgress
import sync.SyncResult

/** A cloud save service the app syncs its saves with. */
abstract class SaveSyncManager {
    abstract fun isSupported(): Boolean

    abstract fun isAuthenticated(): Boolean

    abstract fun getActivityClass(): Class<*>

    abstract fun getName(): String

    abstract fun getStatus(): String

    abstract fun getDataSize(): String

    abstract fun getCoreDataSize(core: GameCore): String

    abstract fun getLastSyncSummary(): String

    abstract fun getProviders(): List<SaveSlot>

    /** The diffs of the given cores' saves (every core when null), nothing transferred. */
    abstract suspend fun syncCores(cores: Set<GameCore>?): List<SaveDiff>

    abstract suspend fun observeDownloads(downloads: List<SaveDiff>, providerId: String): Flow<SyncProgress>

    abstract suspend fun observeUploads(uploads: List<SaveDiff>): Flow<SyncProgress>

    abstract suspend fun resolveConflicts(resolutions: Map<SaveDiff, ConflictResolution>, providerId: String): List<SyncResult>

    /**
     * Takes a non-null set, so unlike syncCores there is no every-core case here.
     */
    abstract suspend fun syncAll(cores: Set<GameCore>): List<SaveDiff>
}
