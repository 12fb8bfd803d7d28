/*
 * Copies a native game's save files both ways between a document tree, read and written through
 * NativeGrantStore, and a SaveSlot. Each call runs inside runCatching, so a thrown error,
 * including one raised by getOrThrow, comes back as a failed Result.
 */
package app.belmera

import android.net.Uri
import sync.SaveFileInfo
import sync.SaveSlot
import java.security.MessageDigest

/**
 * Copies a native game's saves between the folder granted for it and a cloud save slot, where they
 * are kept under the game's id, one save per file path.
 */
class NativeSaveSync(private val grantStore: NativeGrantStore) {

    /** Uploads every file of the folder to [source]; the count of files sent. */
    suspend fun push(gameId: String, displayName: String, treeUri: Uri, source: SaveSlot): Result<Int> = runCatching {
        val files = grantStore.listFiles(treeUri)
        for (file in files) {
            // The MD5 digest is written as lowercase hex, two digits per byte, so bytes 0x0a, 0xff
            // become "0aff".
            val info = SaveFileInfo(
                relativePath = file.relativePath,
                sizeBytes = file.size,
                md5 = MessageDigest.getInstance("MD5").digest(file.bytes).joinToString("") { "%02x".format(it) },
                modifiedTime = file.lastModified,
                gameHash = gameId,
                platform = PLATFORM,
                saveType = SAVE_TYPE,
            )
            // A failed upload ends the loop; files sent before it stay uploaded and no count is
            // returned.
            source.upload(info, file.bytes, gameId, displayName, SAVE_TYPE, PLATFORM).getOrThrow()
        }
        files.size
    }

    /** Writes the game's saves in [source] into the folder; the count of files written. */
    suspend fun restore(gameId: String, treeUri: Uri, source: SaveSlot): Result<Int> = runCatching {
        val saves = source.listRemoteSaves().getOrThrow().filter { it.gameHash == gameId }
        // Every save is fetched before anything is written, so one failed fetch leaves the folder
        // untouched; a null path becomes an empty string.
        val entries = saves.map { (it.relativePath ?: "") to source.fetchSave(it).getOrThrow() }
        grantStore.writeFiles(treeUri, entries)
    }

    private companion object {
        const val PLATFORM = "android"
        const val SAVE_TYPE = "sram"
    }
}
