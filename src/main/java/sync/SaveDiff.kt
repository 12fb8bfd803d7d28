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
)
