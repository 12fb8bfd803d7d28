/*
 * Pairs save files found in two local directories with the save listings of every available remote
 * provider, and moves saves between them. sync reads both directories, lists each provider in
 * parallel with retries, and merges everything by a shared key into SaveDiff records that carry a
 * recommended SyncAction. Callers then act on those diffs through downloadSave, uploadSave or
 * resolveConflict, or through observeDownloads and observeUploads, which run the same transfers
 * inside a progress Flow. A save is keyed by its relative path when that path holds a '/',
 * otherwise by game hash and save type. Where a save lives locally depends on its type: "sram"
 * goes to sramDir and every other type to savesDir.
 */
package sync

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retry.RetryPolicy
import retry.withRetry

/**
 * Every remote listing, fetch and upload goes through withRetry with the one retryPolicy given
 * here.
 */
class SaveSync(
    private val providers: List<SaveSlot>,
    private val fileSystem: FileStorage,
    private val retryPolicy: RetryPolicy = RetryPolicy()
) {
    /**
     * The name filter applies only to savesDir; every save in sramDir is always read.
     */
    suspend fun sync(selectedGameNames: Set<String>?): List<SaveDiff> = coroutineScope {
        val localSaves = readLocalSaves()
        val filteredLocal = readFilteredSaves(selectedGameNames)
        // sramDir saves come first, and associateBy in combineSaves keeps the last entry per key,
        // so a savesDir save replaces an sramDir save with the same key.
        val allLocal = localSaves + filteredLocal

        // A provider that is unavailable gets no map entry, so its saves look absent and a save it
        // holds can be reported as LOCAL_ONLY.
        val activeProviders = filterAvailableProviders()
        val remoteResults = activeProviders.map { provider ->
            async {
                // A listing that fails after its retries fails the sync, so no save looks local-only.
                val saves = withRetry(retryPolicy) {
                    provider.listRemoteSaves()
                }.getOrThrow()
                provider.id to saves
            }
        }.awaitAll().toMap()

        combineSaves(allLocal, remoteResults)
    }

    fun observeDownloads(
        diffs: List<SaveDiff>,
        providerId: String
    ): Flow<SyncProgress> = flow {
        // Only diffs the given provider holds are downloaded, whatever their recommendation.
        val toDownload = diffs.filter { providerId in it.remote }
        val total = toDownload.size

        emit(SyncProgress(phase = SyncPhase.DOWNLOADING, current = 0, total = total, providerId = providerId, gameName = null))

        // With two diffs the flow emits six events: start (0), before and after each diff (0 then
        // 1, 1 then 2), and COMPLETE (2).
        var completed = 0
        for (diff in toDownload) {
            emit(SyncProgress(
                phase = SyncPhase.DOWNLOADING,
                current = completed,
                total = total,
                providerId = providerId,
                gameName = diff.gameName ?: diff.gameHash
            ))
            // A failed download ends the flow with its error, so the caller sees it.
            downloadSave(diff, providerId).getOrThrow()
            completed++
            emit(SyncProgress(
                phase = SyncPhase.DOWNLOADING,
                current = completed,
                total = total,
                providerId = providerId,
                gameName = diff.gameName ?: diff.gameHash
            ))
        }

        emit(SyncProgress(phase = SyncPhase.COMPLETE, current = completed, total = total, providerId = providerId, gameName = null))
    }

    fun observeUploads(diffs: List<SaveDiff>): Flow<SyncProgress> = flow {
        // Every diff with a local copy is uploaded to every available provider, even when it is
        // marked IN_SYNC or DOWNLOAD.
        val toUpload = diffs.filter { it.local != null }
        val total = toUpload.size

        emit(SyncProgress(phase = SyncPhase.UPLOADING, current = 0, total = total, providerId = null, gameName = null))

        var completed = 0
        for (diff in toUpload) {
            emit(SyncProgress(
                phase = SyncPhase.UPLOADING,
                current = completed,
                total = total,
                providerId = null,
                gameName = diff.gameName ?: diff.gameHash
            ))
            // uploadSave waits for all providers first, so one failing provider ends the flow only
            // after the others have finished that diff, and COMPLETE is never emitted.
            uploadSave(diff).values.forEach { it.getOrThrow() }
            completed++
            emit(SyncProgress(
                phase = SyncPhase.UPLOADING,
                current = completed,
                total = total,
                providerId = null,
                gameName = diff.gameName ?: diff.gameHash
            ))
        }

        emit(SyncProgress(phase = SyncPhase.COMPLETE, current = completed, total = total, providerId = null, gameName = null))
    }

    /**
     * Reports progress 0 before the fetch, 0.5 once the bytes are in memory and 1 after the local
     * write.
     */
    suspend fun downloadSave(
        diff: SaveDiff,
        providerId: String,
        onProgress: ProgressCallback? = null
    ): Result<SaveFileInfo> {
        // Lookup failures come back as a failed Result and are not thrown.
        val remoteInfo = diff.remote[providerId]
            ?: return Result.failure(IllegalArgumentException("Save not found on provider $providerId"))

        val provider = providers.find { it.id == providerId }
            ?: return Result.failure(IllegalArgumentException("Provider $providerId not found"))

        onProgress?.invoke(0f)

        // The catch also turns the IllegalArgumentException from buildStoragePath's path check
        // into a failed Result.
        return try {
            val data = withRetry(retryPolicy) {
                provider.fetchSave(remoteInfo)
            }.getOrThrow()

            onProgress?.invoke(0.5f)

            val filePath = buildStoragePath(remoteInfo)
            fileSystem.writeFile(filePath, data, remoteInfo.modifiedTime)
            onProgress?.invoke(1f)

            // The result describes the file as read back from storage, so a null read after a
            // successful write is still a failure.
            val fileInfo = fileSystem.readSaveInfo(filePath)
                ?: return Result.failure(IllegalStateException("Failed to verify saved file"))

            Result.success(fileInfo)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Returns one Result per available provider, keyed by provider id; an empty map means the diff
     * had no local copy.
     */
    suspend fun uploadSave(
        diff: SaveDiff,
        onProgress: ((String, Float) -> Unit)? = null
    ): Map<String, Result<RemoteSaveInfo>> = coroutineScope {
        val local = diff.local ?: return@coroutineScope emptyMap()
        // The file is read once and its bytes are shared by all parallel uploads; a read error is
        // thrown, not wrapped in a Result.
        val saveData = fileSystem.readFile("${localDir(diff.saveType)}/${local.relativePath}")
        val activeProviders = filterAvailableProviders()

        activeProviders.map { provider ->
            async {
                onProgress?.invoke(provider.id, 0f)
                // Each provider's outcome is kept as its own Result, so one failed upload does not
                // cancel the others.
                val result = withRetry(retryPolicy) {
                    provider.upload(
                        saveInfo = local,
                        data = saveData,
                        gameHash = diff.gameHash,
                        gameName = diff.gameName,
                        platform = diff.platform,
                        saveType = diff.saveType
                    )
                }
                onProgress?.invoke(provider.id, 1f)
                provider.id to result
            }
        }.awaitAll().toMap()
    }

    suspend fun resolveConflict(
        diff: SaveDiff,
        resolution: ConflictResolution,
        providerId: String,
        onProgress: ProgressCallback? = null
    ): Result<SyncResult> {
        return when (resolution) {
            is ConflictResolution.KeepLocal -> {
                // The adapter drops the provider id, so the 0 and 1 reports of parallel providers
                // interleave on one callback.
                val results = uploadSave(diff) { _, p -> onProgress?.invoke(p) }
                // Succeeds if the given provider accepted the upload. Without its result the
                // message is "All uploads failed".
                val first = results[providerId]?.takeIf { it.isSuccess }
                if (first != null) {
                    Result.success(SyncResult.Uploaded(providerId, first.getOrThrow()))
                } else {
                    Result.failure(Exception(results[providerId]?.exceptionOrNull()?.message
                        ?: "All uploads failed"))
                }
            }
            is ConflictResolution.KeepRemote -> {
                val result = downloadSave(diff, providerId, onProgress)
                result.map { SyncResult.Downloaded(providerId, it.relativePath) }
            }
            is ConflictResolution.KeepBoth -> {
                val local = diff.local
                val remote = diff.remote[providerId]
                if (local == null || remote == null) {
                    return Result.failure(IllegalStateException("Both local and remote must exist to keep both"))
                }

                // Equal timestamps take the local branch.
                if (local.modifiedTime >= remote.modifiedTime) {
                    // Local copy is newer: back up the remote save, then push the local one
                    val provider = providers.find { it.id == providerId }
                        ?: return Result.failure(IllegalArgumentException("Provider $providerId not found"))
                    val remoteData = withRetry(retryPolicy) {
                        provider.fetchSave(remote)
                    }.getOrElse { return Result.failure(it) }
                    // For remote relativePath "game.srm" with saveType "sram", this becomes
                    // "<sramDir>/game.srm.backup.<suffix>".
                    val backupPath = "${buildStoragePath(remote)}.backup.${resolution.backupSuffix}"
                    // The backup is written before uploading, so it remains even if the upload
                    // fails.
                    fileSystem.writeFile(backupPath, remoteData, remote.modifiedTime)

                    val results = uploadSave(diff) { _, p -> onProgress?.invoke(p) }
                    val first = results[providerId]?.takeIf { it.isSuccess }
                    if (first != null) {
                        Result.success(SyncResult.Uploaded(providerId, first.getOrThrow()))
                    } else {
                        // Unlike KeepLocal, the provider's own error message is not passed on
                        // here.
                        Result.failure(Exception("All uploads failed"))
                    }
                } else {
                    // Remote copy is newer: back up the local save, then pull the remote one
                    val localPath = "${localDir(diff.saveType)}/${local.relativePath}"
                    val backupPath = "$localPath.backup.${resolution.backupSuffix}"
                    // Read and write errors here are thrown to the caller, not returned as a
                    // failed Result.
                    val localData = fileSystem.readFile(localPath)
                    fileSystem.writeFile(backupPath, localData, local.modifiedTime)

                    val result = downloadSave(diff, providerId, onProgress)
                    result.map { SyncResult.Downloaded(providerId, it.relativePath) }
                }
            }
        }
    }

    private fun combineSaves(
        localSaves: List<SaveFileInfo>,
        remoteResults: Map<String, List<RemoteSaveInfo>>
    ): List<SaveDiff> {
        val localMap = localSaves.associateBy { saveKey(it) }

        // Maps each key to a map from provider id to save; if one provider lists two saves with
        // the same key, the later one wins.
        val remoteMap = mutableMapOf<String, MutableMap<String, RemoteSaveInfo>>()
        for ((providerId, saves) in remoteResults) {
            for (save in saves) {
                val key = remoteKey(save)
                val entry = remoteMap.getOrPut(key) { mutableMapOf() }
                entry[providerId] = save
            }
        }

        val allKeys = mutableSetOf<String>().apply {
            addAll(localMap.keys)
            addAll(remoteMap.keys)
        }

        return allKeys.map { key ->
            val local = localMap[key]
            val remote = remoteMap[key] ?: emptyMap()
            // toMap keeps the order of activeProviders, so metadata comes from the first listed
            // provider that has the save, and it takes precedence over local metadata.
            val refRemote = remote.values.firstOrNull()

            // Local "game.srm" with no gameHash and no remote copy gets gameHash "game" and,
            // through detectSaveType, saveType "sram".
            val gameHash = refRemote?.gameHash ?: local?.gameHash
                ?: local?.relativePath?.substringBeforeLast(".") ?: ""
            val saveType = refRemote?.saveType ?: local?.saveType
                ?: (local?.relativePath?.let { detectSaveType(it) }) ?: "sram"

            SaveDiff(
                gameHash = gameHash,
                gameName = refRemote?.gameName ?: local?.relativePath?.substringBeforeLast("."),
                platform = refRemote?.platform ?: local?.platform ?: "unknown",
                saveType = saveType,
                local = local,
                remote = remote,
                recommendation = resolveSyncState(local, remote)
            )
        }
    }

    private fun resolveSyncState(local: SaveFileInfo?, remote: Map<String, RemoteSaveInfo>): SyncAction {
        return when {
            // combineSaves never hits this case, because each key comes from a local save or from
            // a non-empty remote entry.
            local == null && remote.isEmpty() -> SyncAction.IN_SYNC
            local == null -> SyncAction.REMOTE_ONLY
            remote.isEmpty() -> SyncAction.LOCAL_ONLY
            else -> {
                // The non-null assertion holds because the empty-remote case has already returned.
                val latestRemote = remote.values.maxByOrNull { it.modifiedTime }!!
                when {
                    // Equal md5 counts as in sync even when the timestamps differ; only different
                    // content with equal times, say 100 and 100, gives CONFLICT.
                    local.md5 == latestRemote.md5 -> SyncAction.IN_SYNC
                    // Local time 100 against a newest remote time of 90 with different md5 gives
                    // UPLOAD.
                    local.modifiedTime > latestRemote.modifiedTime -> SyncAction.UPLOAD
                    latestRemote.modifiedTime > local.modifiedTime -> SyncAction.DOWNLOAD
                    else -> SyncAction.CONFLICT
                }
            }
        }
    }

    suspend fun filterAvailableProviders(): List<SaveSlot> {
        // Availability is queried on every call, so sync and a later upload can see different
        // provider sets.
        return providers.filter { it.isAvailable() }
    }

    private suspend fun readLocalSaves(): List<SaveFileInfo> {
        val sramDir = fileSystem.sramDir()
        return fileSystem.listSaves(sramDir)
    }

    private suspend fun readFilteredSaves(names: Set<String>?): List<SaveFileInfo> {
        val savesDir = fileSystem.savesDir()
        val saves = fileSystem.listSaves(savesDir)
        // Without a name filter every save in the saves directory is kept
        if (names == null) return saves
        // This is a prefix match, so the name "Mario" also keeps "Mario Kart.srm"; an empty set
        // keeps nothing.
        return saves.filter { save ->
            names.any { name -> save.relativePath.startsWith(name) }
        }
    }

    /**
     * saveKey and remoteKey must produce the same string for a local copy and a remote copy to
     * pair up: local "game.srm" without a hash gives "game:sram", which matches only a remote save
     * with gameHash "game" and saveType "sram".
     */
    private fun saveKey(save: SaveFileInfo): String {
        if (isPath(save.relativePath)) return "path:${save.relativePath}"
        val gameHash = save.gameHash ?: save.relativePath.substringBeforeLast(".")
        return "$gameHash:${save.saveType ?: detectSaveType(save.relativePath)}"
    }

    private fun remoteKey(save: RemoteSaveInfo): String {
        if (isPath(save.relativePath)) return "path:${save.relativePath}"
        // Remote saves use gameHash and saveType exactly as listed, with no fallback.
        return "${save.gameHash}:${save.saveType}"
    }

    private fun detectSaveType(path: String): String = when {
        path.endsWith(".sav") || path.endsWith(".srm") -> "sram"
        // Order matters: "x.state.slot1" also contains ".state", so the slots come first.
        path.contains(".slot1") -> "slot1"
        path.contains(".slot2") -> "slot2"
        path.contains(".slot3") -> "slot3"
        path.contains(".slot4") -> "slot4"
        path.contains(".state") -> "state"
        // Because ".state" is checked first, "x.state.png" gives "state", not "preview".
        path.endsWith(".png") -> "preview"
        else -> "sram"
    }

    /**
     * Only '/' counts, so a path that uses only backslashes is keyed by hash and type.
     */
    private fun isPath(relativePath: String?): Boolean =
        relativePath != null && relativePath.contains('/')

    private fun buildStoragePath(remote: RemoteSaveInfo): String {
        // Without a relativePath, hash "abc" with saveType "slot1" gives "abc.state.slot1" under
        // savesDir, which detectSaveType maps back to "slot1".
        val fileName = remote.relativePath?.takeIf { it.isNotEmpty() }
            ?: "${remote.gameHash}.${toFileExtension(remote.saveType)}"
        requireContainedRelativePath(fileName)
        return "${localDir(remote.saveType)}/$fileName"
    }

    // Only "sram" saves live in sramDir; every other type lives in savesDir.
    private fun localDir(saveType: String): String =
        if (saveType == "sram") fileSystem.sramDir() else fileSystem.savesDir()

    private fun requireContainedRelativePath(fileName: String) {
        // Splitting on both separators means "a\..\b" is rejected as well as "a/../b".
        val segments = fileName.split('/', '\\')
        require(!fileName.startsWith("/") && !fileName.startsWith("\\") && segments.none { it == ".." }) {
            "Invalid save path: $fileName"
        }
    }

    /**
     * Unknown types fall back to "sav", the same extension as "sram".
     */
    private fun toFileExtension(saveType: String): String = when (saveType) {
        "sram" -> "sav"
        "state" -> "state"
        "slot1" -> "state.slot1"
        "slot2" -> "state.slot2"
        "slot3" -> "state.slot3"
        "slot4" -> "state.slot4"
        "preview" -> "png"
        else -> "sav"
    }
}
