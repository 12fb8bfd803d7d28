/*
 * Adapts a file-based save client to the SaveSlot interface, turning each ApiResult into a Kotlin
 * Result and each returned DTO into a RemoteSaveInfo tagged with this provider's id. Listing maps
 * server records directly. Upload and download go through a temporary file, because the client
 * reads from and writes to files. The file's suffix comes from the save type, and the file is
 * removed in a finally block whatever the outcome. Availability is decided entirely by the
 * injected authentication check.
 */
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

    /**
     * The same string is returned as id and written as providerId on every RemoteSaveInfo built
     * here, so the two always match.
     */
    private val serviceId = "lyku"
    override val displayName = "Lyku Cloud"

    override val id: String
        get() = serviceId

    /**
     * Parse ISO 8601 timestamp to milliseconds
     */
    private fun parseTimestamp(isoString: String): Long {
        // If parsing fails, the save is reported as modified at the moment of listing, so it can
        // look newer than it really is.
        return try {
            Instant.parse(isoString).toEpochMilli()
        } catch (e: Exception) {
            // Fallback to current time if parsing fails
            System.currentTimeMillis()
        }
    }

    override suspend fun listRemoteSaves(): Result<List<RemoteSaveInfo>> {
        // Failure carries the server's status code and message. Error wraps a thrown exception,
        // which is passed through unchanged.
        return when (val result = client.listSaves()) {
            is ApiResult.Success -> Result.success(
                result.data.map { dto ->
                    RemoteSaveInfo(
                        id = dto.id.toString(),
                        providerId = serviceId,
                        gameHash = dto.gameHash,
                        gameName = dto.gameName,
                        platform = dto.platform,
                        saveType = dto.saveType,
                        sizeBytes = dto.sizeBytes.toLong(),
                        md5 = dto.md5Checksum,
                        modifiedTime = parseTimestamp(dto.updatedAt),
                        coreName = dto.coreName,
                        relativePath = dto.relativePath ?: ""
                    )
                }
            )
            is ApiResult.Failure -> Result.failure(
                Exception("API error ${result.httpStatus}: ${result.message}")
            )
            is ApiResult.Error -> Result.failure(result.cause)
        }
    }

    /**
     * Upload the save bytes through a temporary file that is deleted afterwards
     */
    @Suppress("LongParameterList")
    override suspend fun upload(
        info: SaveFileInfo,
        bytes: ByteArray,
        gameHash: String,
        gameName: String?,
        saveType: String,
        platform: String
    ): Result<RemoteSaveInfo> {
        // Created before the try, so a failure here leaves nothing to clean up. For example,
        // saveType "slot2" gives the suffix ".state.slot2", and any unrecognised type gives
        // ".sav".
        val tempFile = createTempFile(
            "zoid_upload_",
            ".${fileExtensionFor(saveType)}"
        ).toFile()

        return try {
            // The client uploads from a File, so the bytes must be on disk before the call.
            tempFile.writeBytes(bytes)

            // coreName is always sent as null from here. Only relativePath is taken from the
            // SaveFileInfo.
            when (val result = client.uploadSave(
                file = tempFile,
                gameHash = gameHash,
                gameName = gameName,
                saveType = saveType,
                platform = platform,
                coreName = null,
                relativePath = info.relativePath
            )) {
                is ApiResult.Success -> {
                    val dto = result.data
                    // Every field comes from the server's response except relativePath, which
                    // echoes the caller's value. listRemoteSaves instead uses the DTO's path, or
                    // "" when it is null.
                    Result.success(
                        RemoteSaveInfo(
                            id = dto.id.toString(),
                            providerId = serviceId,
                            gameHash = dto.gameHash,
                            gameName = dto.gameName,
                            platform = dto.platform,
                            saveType = dto.saveType,
                            sizeBytes = dto.sizeBytes.toLong(),
                            md5 = dto.md5Checksum,
                            modifiedTime = parseTimestamp(dto.updatedAt),
                            coreName = dto.coreName,
                            relativePath = info.relativePath
                        )
                    )
                }
                is ApiResult.Failure -> Result.failure(
                    Exception("Upload failed: ${result.httpStatus} - ${result.message}")
                )
                is ApiResult.Error -> Result.failure(result.cause)
            }
        } finally {
            // Runs on success, on API failure and on a thrown exception. The Boolean returned by
            // delete is ignored.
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

    override suspend fun fetchSave(save: RemoteSaveInfo): Result<ByteArray> {
        // Ids are produced by dto.id.toString() in listRemoteSaves. A non-numeric id fails here, before
        // any temp file is created.
        val dtoId = save.id.toLongOrNull()
            ?: return Result.failure(IllegalArgumentException("Invalid save ID: ${save.id}"))

        // Create temp file FIRST
        val outputFile = createTempFile(
            "zoid_download_",
            ".${fileExtensionFor(save.saveType)}"
        ).toFile()

        return try {
            // The client fills outputFile, and its contents are read into memory before the
            // finally block deletes the file.
            when (val result = client.downloadSave(dtoId, outputFile)) {
                is ApiResult.Success -> Result.success(outputFile.readBytes())
                is ApiResult.Failure -> Result.failure(
                    Exception("Download failed: ${result.httpStatus} - ${result.message}")
                )
                is ApiResult.Error -> Result.failure(result.cause)
            }
        } finally {
            // Also runs when downloadSave fails, so a partial download never stays on disk after
            // this call.
            outputFile.delete()
        }
    }

    override suspend fun isAvailable(): Boolean {
        // Makes no network request; a provider reports itself available whenever the injected
        // check returns true.
        return isAuthenticated()
    }
}
