/*
 * Declares the local file access the sync engine works through: two root directories, a listing of
 * saves under a path, whole-file reads and writes as bytes, and a single file's save info.
 */
package sync

/** The local save files the sync engine reads and writes: SRAM saves and the per-core saves. */
interface FileStorage {
    fun sramDir(): String

    fun savesDir(): String

    suspend fun listSaves(path: String, recursive: Boolean = true): List<SaveFileInfo>

    suspend fun readFile(path: String): ByteArray

    suspend fun writeFile(path: String, bytes: ByteArray, lastModified: Long?)

    suspend fun readSaveInfo(path: String): SaveFileInfo?
}
