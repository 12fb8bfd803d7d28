package sync

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Platform identifiers used as keys in [SaveProfile.paths].
 */
@Serializable
@SerialName("com.lyku.zoid.sync.SavePlatform")
enum class SavePlatform {
    /**
     * Constant names are the JSON keys of paths; renaming one breaks existing files.
     */
    ANDROID,
    WINDOWS,
    LINUX,
    MACOS,
    /** Save files stored inside a Wine prefix */
    WINE_PREFIX,
}
