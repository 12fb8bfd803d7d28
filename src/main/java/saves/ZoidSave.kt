package saves

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// --------------------------------
// DTO
// --------------------------------
@Serializable
@SerialName("com.lyku.mapi.zoid.models.ZoidSave")
data class ZoidSave(
    val id: Long,
    val userId: Long,
    val gameHash: String,
    val gameName: String?,
    val platform: String,
    val saveType: String,
    val relativePath: String? = null,
    val sizeBytes: Int,
    val md5Checksum: String,
    val coreName: String? ,
    val metadataVersion: Int?,
    val storageKey: String,
    val createdAt: String,
    val updatedAt: String
)
