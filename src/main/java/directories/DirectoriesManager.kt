/*
 * Builds paths under the app's private files folder and creates none of them. Per-core saves sit
 * under the folder named "states".
 */
package directories

import android.content.Context
import java.io.File

/** The app's data folders: SRAM saves, per-core saves (a folder per core) under the cores data folder, and BIOS files. */
class DirectoriesManager(private val appContext: Context) {
    fun getDataDirectory(): File = appContext.filesDir

    fun getSavesDirectory(): File = File(getDataDirectory(), "saves")

    fun getCoresDataDirectory(): File = File(getDataDirectory(), "states")

    fun getBiosDirectory(): File = File(getDataDirectory(), "bios")
}
