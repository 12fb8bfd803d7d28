/*
 * Reads a bundled table of system ids and BIOS file names once. From it, it counts per system how
 * many of those names exist as regular files in the BIOS directory, or splits every listed name
 * into found and missing. importBios writes into that same directory.
 */
package bios

import directories.DirectoriesManager
import java.io.File

/**
 * The BIOS files each system needs (the bundled `bios/known_bios.txt`: a system a line, its id then its
 * file names), detected when present in the app's BIOS folder; imports write there.
 */
class BiosManager(private val directoriesManager: DirectoriesManager) {
    data class SystemStatus(val system: String, val detected: Int, val total: Int)

    data class BiosFiles(val detected: List<String>, val notDetected: List<String>)

    private val knownFiles: Map<String, List<String>> by lazy {
        /**
         * Lines with fewer than two fields are dropped, and a repeated system id keeps its last
         * line. Example: "sys1 a.bin b.bin" maps sys1 to [a.bin, b.bin]. A missing resource throws
         * at the !!.
         */
        BiosManager::class.java.getResourceAsStream("/bios/known_bios.txt")!!.bufferedReader().useLines { lines ->
            lines.map { it.trim().split(Regex("\\s+")) }.filter { it.size > 1 }.associate { it[0] to it.drop(1) }
        }
    }

    private fun isPresent(name: String): Boolean = File(directoriesManager.getBiosDirectory(), name).isFile

    fun loadSystemStatus(): List<SystemStatus> =
        knownFiles.map { (system, files) -> SystemStatus(system, files.count(::isPresent), files.size) }

    fun scanBiosFiles(): BiosFiles {
        val (detected, notDetected) = knownFiles.values.flatten().partition(::isPresent)
        return BiosFiles(detected, notDetected)
    }

    fun importBios(name: String, bytes: ByteArray) {
        val folder = directoriesManager.getBiosDirectory()
        // Creates the folder when it is absent; a file of the same name is overwritten.
        folder.mkdirs()
        File(folder, name).writeBytes(bytes)
    }
}
