package sync

import kotlinx.serialization.Serializable

/**
 * local may be null and remote empty, so either side can be absent.
 */
@Serializable
data class SaveDiff(
    val gameHash: String,
    val gameName: String?,
    val platform: String,
    val saveType: String,
    val local: SaveFileInfo?,
    val remote: Map<String, RemoteSaveInfo>,
    val recommendation: SyncAction
) {
    /** The save's relative path; a diff keyed by hash and type without one falls back to its type. */
    val fileName: String
        get() = local?.relativePath ?: remote.values.firstNotNullOfOrNull { it.relativePath } ?: saveType

    val detail: String
        get() = "$platform / $saveType"
}
