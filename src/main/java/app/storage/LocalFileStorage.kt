/*
 * Implements FileStorage on the local file system, running every read, write and listing on
 * Dispatchers.IO. listSaves takes the files under a root, one level or the whole tree, keeps
 * non-empty regular files, and builds a SaveFileInfo for each one. Each record holds the path
 * relative to the root, the size, an MD5 hex digest, the modification time, a platform found from
 * the first path folder, and a kind found from the file name. The only state is the injected
 * DirectoriesManager.
 */
package app.storage

import systems.SystemEntry
import systems.SystemLookup
import directories.DirectoriesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.FileStorage
import sync.SaveFileInfo
import java.io.File
import java.security.MessageDigest

class LocalFileStorage(private val directoriesManager: DirectoriesManager) : FileStorage {

    override fun sramDir(): String {
        return directoriesManager.getSavesDirectory().absolutePath
    }

    override fun savesDir(): String {
        return directoriesManager.getCoresDataDirectory().absolutePath
    }

    override suspend fun listSaves(path: String, recursive: Boolean): List<SaveFileInfo> = withContext(Dispatchers.IO) {
        val root = File(path)
        // A missing root gives an empty list, not an error.
        if (!root.exists()) return@withContext emptyList()

        val files = if (recursive) {
            root.walkTopDown().filter { it.isNonEmptyFile() }
        } else {
            // listFiles returns null when the root is not a directory or cannot be read, so that
            // case also gives an empty sequence.
            root.listFiles()?.filter { it.isFile && it.length() > 0 }?.asSequence() ?: emptySequence()
        }

        // The sequence is lazy and consumed by toList inside the IO context, and each file is read
        // whole to hash it.
        files.map { file ->
            SaveFileInfo(
                relativePath = file.toRelativeString(root),
                sizeBytes = file.length(),
                md5 = file.computeMd5(),
                modifiedTime = file.lastModified(),
                platform = file.toRelativeString(root).resolvePlatform(),
                saveType = file.name.classifyFileKind()
            )
        }.toList()
    }

    override suspend fun readFile(path: String): ByteArray = withContext(Dispatchers.IO) {
        File(path).readBytes()
    }

    override suspend fun writeFile(path: String, bytes: ByteArray, lastModified: Long?): Unit = withContext(Dispatchers.IO) {
        val file = File(path)
        file.parentFile?.mkdirs()
        // This replaces any existing content, and mkdirs before it creates missing parent folders.
        file.writeBytes(bytes)
        // The time is set after writing because writing resets it to the current time.
        lastModified?.let { file.setLastModified(it) }
    }

    override suspend fun readSaveInfo(path: String): SaveFileInfo? = withContext<SaveFileInfo?>(Dispatchers.IO) {
        val file = File(path)
        if (!file.exists()) return@withContext null

        // Only the file name is kept and the platform stays null, unlike in listSaves.
        SaveFileInfo(
            relativePath = file.name,
            sizeBytes = file.length(),
            md5 = file.computeMd5(),
            modifiedTime = file.lastModified(),
            platform = null,
            saveType = file.name.classifyFileKind()
        )
    }

    // --- helpers ---

    private fun File.isNonEmptyFile(): Boolean = isFile && length() > 0

    private fun File.computeMd5(): String {
        val digest = MessageDigest.getInstance("MD5")
        // Each byte becomes two lowercase hex digits, so the 16-byte MD5 digest gives a
        // 32-character string.
        return digest.digest(readBytes()).joinToString("") { "%02x".format(it) }
    }

    /**
     * The order of checks decides ties. For example, "a.state.slot2" gives "slot2", "a.state.png"
     * gives "state" rather than "preview", and any unmatched name falls back to "sram".
     */
    private fun String.classifyFileKind(): String = when {
        endsWith(".sav") -> "sram"
        endsWith(".srm") -> "sram"
        contains(".state.slot1") -> "slot1"
        contains(".state.slot2") -> "slot2"
        contains(".state.slot3") -> "slot3"
        contains(".state.slot4") -> "slot4"
        contains(".state") -> "state"
        endsWith(".png") -> "preview"
        else -> "sram"
    }

    // Fixed mapping first, then the first known system entry's core name.
    private fun String.resolvePlatform(): String? {
        // A path with no separator gives null. Otherwise the first segment, the folder the save lies
        // in, is the lookup key.
        val systemSlug = substringBefore(File.separatorChar).takeIf { it != this } ?: return null
        // For example, "Citra/x.sav" maps straight to "3ds". Any other folder name goes through
        // SystemLookup, and the result is null if the lookup or the entry list finds nothing.
        return platformsByFolder[systemSlug] ?: SystemLookup.find(systemSlug)
            ?.let { SystemEntry.fromKey(it).firstOrNull()?.core()?.name }
    }

    companion object {
        /** Names mapped directly to a platform slug, checked before the system lookup. */
        private val platformsByFolder = mapOf(
            "Citra" to "3ds",
        )
    }
}
