package sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a save file on cloud storage
 */
@Serializable
@SerialName("com.lyku.zoid.sync.RemoteSaveInfo")
data class RemoteSaveInfo(
    val id: String,
    val providerId: String,
    val gameHash: String,
    val gameName: String?,
    val platform: String,
    val saveType: String,
    val sizeBytes: Long,
    val md5: String,
    val modifiedTime: Long,
    val coreName: String? = null,
    val relativePath: String? = null
)
