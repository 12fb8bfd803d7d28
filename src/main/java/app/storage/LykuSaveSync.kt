/*
 * Connects the app's save-sync settings and jobs to one remote save server: it reports connection
 * status, local data sizes and the last sync time, and runs syncs between local save files and the
 * server. Local storage, the remote provider and the SaveSync engine are built lazily as a chain,
 * so the server URL preference is read only when sync or the provider list is first used. syncAll
 * runs on the IO dispatcher under a mutex: it computes diffs, uploads, then downloads, records the
 * time, and returns only conflicts. The caller can then pass those conflicts to resolveConflicts.
 */
package app.storage

import app.settings.SettingsStrings
import app.strings.SaveSyncStrings
import app.cores.GameCore
import app.preferences.SharedPreferencesHelper
import directories.DirectoriesManager
import app.sync2.LykuTokenProvider
import android.content.Context
import android.text.format.Formatter
import app.sync2.SaveSyncManager
import app.sylalio.saves.ZoidSaveApi
import app.brivivia.cloud.LykuSaveProvider
import com.pelreno.lemuroid.ext.feature.savesync.ActivateLykuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import sync.ConflictResolution
import sync.SaveDiff
import sync.SaveSync
import sync.SyncAction
import sync.SyncResult
import app.preferences.delegates.LongPreference
import java.io.File
import java.text.DateFormat
import timber.log.Timber

class LykuSaveSync(
    private val context: Context,
    private val directoriesManager: DirectoriesManager,
    private val lykuTokenProvider: LykuTokenProvider,
) : SaveSyncManager() {
    /**
     * Stored in shared preferences with a default of 0, which getLastSyncSummary shows as no sync
     * yet.
     */
    private val lastSyncTimestampPref =
        LongPreference(SharedPreferencesHelper.getSharedPreferences(context), context.getString(SettingsStrings.lastSyncTimestampKey), 0L)
    private var lastSyncTimestamp by lastSyncTimestampPref
    private val syncMutex = Mutex()

    private val localRepositoryLazy: Lazy<LocalFileStorage> = lazy {
        LocalFileStorage(directoriesManager)
    }
    private val localRepository by localRepositoryLazy

    /**
     * The base URL is read once, when this lazy value is first evaluated, falling back to the
     * default when the setting is unset, so later changes to the setting do not reach an existing
     * client.
     */
    private val syncEngineLazy: Lazy<LykuSaveProvider> = lazy {
        LykuSaveProvider(
            client = ZoidSaveApi(baseUrl = SharedPreferencesHelper.getSharedPreferences(context)
                .getString(context.getString(SettingsStrings.saveServerUrlKey), null) ?: ZoidSaveApi.DEFAULT_BASE_URL) {
                lykuTokenProvider.fetchToken()
            },
            isAuthenticated = {
                lykuTokenProvider.fetchToken() != null
            }
        )
    }
    private val syncEngine by syncEngineLazy

    /**
     * First access here also forces the remote provider and the local storage to be built.
     */
    private val syncClientLazy: Lazy<SaveSync> = lazy {
        SaveSync(
            providers = listOf(syncEngine),
            fileSystem = localRepository
        )
    }
    private val syncClient by syncClientLazy
    override fun isSupported(): Boolean {
        return true
    }

    /**
     * runBlocking blocks the calling thread until the token fetch returns, and getStatus inherits
     * that wait.
     */
    override fun isAuthenticated(): Boolean = runBlocking { lykuTokenProvider.fetchToken() != null }

    override fun getActivityClass(): Class<*> {
        return ActivateLykuActivity::class.java
    }

    override fun getName(): String {
        return "Lyku"
    }

    override fun getStatus(): String {
        return if (isAuthenticated()) {
            context.getString(SaveSyncStrings.statusConnected)
        } else {
            context.getString(SaveSyncStrings.statusNotConnected)
        }
    }

    override fun getDataSize(): String {
        val folder = directoriesManager.getDataDirectory()
        return formatDirectorySize(folder)
    }

    override fun getCoreDataSize(core: GameCore): String {
        val folder = File(directoriesManager.getCoresDataDirectory(), core.getCoreName())
        return formatDirectorySize(folder)
    }

    override fun getLastSyncSummary(): String {
        // A stored value of 0 or below shows as "-".
        val lastSyncString = if (lastSyncTimestamp > 0) {
            DateFormat.getDateTimeInstance().format(lastSyncTimestamp)
        } else {
            "-"
        }
        return context.getString(SaveSyncStrings.lastSyncFormat, lastSyncString)
    }

    private fun formatDirectorySize(directory: File): String {
        // Adds up the length of every entry the walk visits, including the starting directory and
        // all nested files.
        val bytes = directory.walkTopDown().sumOf { it.length() }
        return Formatter.formatShortFileSize(context, bytes)
    }

    override fun getProviders(): List<LykuSaveProvider> = listOf(syncEngine)

    override suspend fun syncCores(cores: Set<GameCore>?): List<SaveDiff> {
        // A null set passes null through, but an empty set stays an empty name set here, unlike
        // syncAll, which turns an empty set into null.
        val coreNames = cores?.map { it.getCoreName() }?.toSet()
        return syncClient.sync(coreNames)
    }

    override suspend fun observeDownloads(downloads: List<SaveDiff>, providerId: String) = syncClient.observeDownloads(downloads, providerId)

    override suspend fun observeUploads(uploads: List<SaveDiff>) = syncClient.observeUploads(uploads)

    override suspend fun resolveConflicts(resolutions: Map<SaveDiff, ConflictResolution>, providerId: String): List<SyncResult> {
        val results = mutableListOf<SyncResult>()

        // Each entry is resolved in turn, and a failure does not stop the rest, so there is one
        // result per map entry; a failure without a message is recorded as "Unknown error".
        resolutions.forEach { (diff, resolution) ->
            val result = syncClient.resolveConflict(diff, resolution, providerId)
            result.onSuccess { results.add(it) }
                .onFailure {
                    results.add(
                        SyncResult.Failed(
                            providerId = providerId,
                            error = it.message ?: "Unknown error"
                        )
                    )
                }
        }

        return results
    }

    override suspend fun syncAll(cores: Set<GameCore>): List<SaveDiff> {
        return withContext(Dispatchers.IO) {
            syncMutex.withLock {
                // The token check runs inside the lock, so a sync that is queued behind another
                // sees the current login state.
                if (lykuTokenProvider.fetchToken() == null) {
                    Timber.d("Lyku Cloud not configured, skipping sync")
                    return@withLock emptyList()
                }

                // An empty selection means every core
                val coreNames = if (cores.isNotEmpty()) cores.map { it.getCoreName() }.toSet() else null
                val diffs = syncClient.sync(coreNames)

                // LOCAL_ONLY is handled like UPLOAD and REMOTE_ONLY like DOWNLOAD; CONFLICT falls
                // into neither list.
                val uploads = diffs.filter { it.recommendation == SyncAction.UPLOAD || it.recommendation == SyncAction.LOCAL_ONLY }
                val downloads = diffs.filter { it.recommendation == SyncAction.DOWNLOAD || it.recommendation == SyncAction.REMOTE_ONLY }

                // The empty collect blocks drain each flow, so all uploads finish before downloads
                // start and the method waits for both. Downloads use the fixed provider id "lyku".
                if (uploads.isNotEmpty()) observeUploads(uploads).collect { }
                if (downloads.isNotEmpty()) observeDownloads(downloads, "lyku").collect { }

                // This line is reached only after both flows complete, so an exception thrown
                // during collection leaves the old timestamp in place.
                lastSyncTimestamp = System.currentTimeMillis()

                diffs.filter { it.recommendation == SyncAction.CONFLICT }
            }
        }
    }
}
