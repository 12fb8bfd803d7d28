/*
 * Declares a cloud save provider the sync engine talks to: an id and display name, an availability
 * check, and listing, fetching and uploading saves, each reported as a Result.
 */
package sync

/** A cloud save provider the sync engine lists, fetches and uploads saves through. */
interface SaveSlot {
    val id: String
    val displayName: String

    suspend fun isAvailable(): Boolean

    suspend fun listRemoteSaves(): Result<List<RemoteSaveInfo>>

    suspend fun fetchSave(save: RemoteSaveInfo): Result<ByteArray>

    suspend fun upload(
        saveInfo: SaveFileInfo,
        data: ByteArray,
        gameHash: String,
        gameName: String?,
        saveType: String,
        platform: String
    ): Result<RemoteSaveInfo>
}
