package app.brivivia.cloud

import app.sylalio.api.ApiResult
import app.sylalio.saves.ZoidSaveApi
import sync.RemoteSaveInfo
import sync.SaveFileInfo
import sync.SaveSlot
import java.time.Instant
import kotlin.io.path.createTempFile

/**
 * Lyku implementation of SaveSlot
 * Delegates to ZoidSaveApi but translates DTOs to sync.* common models
 */
class LykuSaveProvider(
    private val client: ZoidSaveApi,
    private val isAuthenticated: suspend () -> Boolean
) : SaveSlot {

    private val serviceId = "lyku"
    override val displayName = "Lyku Cloud"

    override val id: String
        get() = serviceId

    /**
     * Parse ISO 8601 timestamp to milliseconds
     */
    private fun parseTimestamp(isoString: String): Long {
        // An unparseable updatedAt yields the current time, so such a save reads as just synced.
        return try {
            Instant.parse(isoString).toEpochMilli()
        } catch (e: Exception) {
            // Fallback to current time if parsing fails
            System.currentTimeMillis()
        }
    }

    override suspend fun listSaves(): Result<List<RemoteSaveInfo>> {
        // Error carries the server's status code and message. Failure wraps a thrown exception,
        // which is passed through unchanged.
        return when (val result = client.listSaves()) {
            is ApiResult.Success -> Result.success(
                result.data.map { dto ->
                    RemoteSaveInfo(
                        id = dto.id.toString(),
                        serviceId = serviceId,
                        gameHash = dto.gameHash,
                        gameName = dto.gameName,
                        platform = dto.platform,
                        saveType = dto.saveType,
                        sizeBytes = dto.sizeBytes,
                        checksum = dto.md5Checksum,
                        lastSynced = parseTimestamp(dto.updatedAt),
                        emulator = dto.coreName,
                        relativePath = dto.relativePath ?: ""
                    )
                }
            )
            is ApiResult.Error -> Result.failure(
                Exception("API error ${result.code}: ${result.message}")
            )
            is ApiResult.Failure -> Result.failure(result.exception)
        }
    }

    /**
     * Upload the save bytes through a temporary file that is deleted afterwards
     */
    @Suppress("LongParameterList")
    override suspend fun uploadSave(
        info: SaveFileInfo,
        bytes: ByteArray,
        userId: String,
        gameHash: String,
        gameName: String,
        saveType: String,
        platform: String
    ): Result<RemoteSaveInfo> {
        // The suffix follows saveType: "slot2" gives zoid_upload_<random>.state.slot2, and unknown
        // types fall back to .sav.
        val tempFile = createTempFile(
            "zoid_upload_",
            ".${fileExtensionFor(saveType)}"
        ).toFile()

        return try {
            tempFile.writeBytes(bytes)

            when (val result = client.uploadSave(
                file = tempFile,
                userId = userId,
                gameHash = gameHash,
                gameName = gameName,
                saveType = saveType,
                platform = platform,
                coreName = null,
                relativePath = info.relativePath
            )) {
                is ApiResult.Success -> {
                    val dto = result.data
                    Result.success(
                        RemoteSaveInfo(
                            id = dto.id.toString(),
                            serviceId = serviceId,
                            gameHash = dto.gameHash,
                            gameName = dto.gameName,
                            platform = dto.platform,
                            saveType = dto.saveType,
                            sizeBytes = dto.sizeBytes,
                            checksum = dto.md5Checksum,
                            lastSynced = parseTimestamp(dto.updatedAt),
                            emulator = dto.coreName,
                            relativePath = info.relativePath
                        )
                    )
                }
                is ApiResult.Error -> Result.failure(
                    Exception("Upload failed: ${result.code} - ${result.message}")
                )
                is ApiResult.Failure -> Result.failure(result.exception)
            }
        } finally {
            // Runs on success, API error and thrown exceptions, including coroutine cancellation,
            // so no upload copy outlives the call.
            tempFile.delete()
        }
    }

    /**
     * Helper to determine correct file extension from save type
     */
    private fun fileExtensionFor(saveType: String): String = when (saveType) {
        "sram" -> "sav"
        "preview" -> "png"
        "state" -> "state"
        "slot1" -> "state.slot1"
        "slot2" -> "state.slot2"
        "slot3" -> "state.slot3"
        "slot4" -> "state.slot4"
        else -> "sav"
    }

    override suspend fun downloadSave(save: RemoteSaveInfo): Result<ByteArray> {
        // Ids are produced by dto.id.toString() in listSaves. A non-numeric id fails here, before
        // any temp file is created.
        val dtoId = save.id.toLongOrNull()
            ?: return Result.failure(IllegalArgumentException("Invalid save ID: ${save.id}"))

        // Create temp file FIRST
        val outputFile = createTempFile(
            "zoid_download_",
            ".${fileExtensionFor(save.saveType)}"
        ).toFile()

        return try {
            // The client fills outputFile. Its bytes are read only on Success, before the finally
            // block deletes the file.
            when (val result = client.downloadSave(dtoId, outputFile)) {
                is ApiResult.Success -> Result.success(outputFile.readBytes())
                is ApiResult.Error -> Result.failure(
                    Exception("Download failed: ${result.code} - ${result.message}")
                )
                is ApiResult.Failure -> Result.failure(result.exception)
            }
        } finally {
            outputFile.delete()
        }
    }

    override suspend fun checkAuthenticated(): Boolean {
        return isAuthenticated()
    }
}
