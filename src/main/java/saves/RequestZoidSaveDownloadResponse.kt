/*
 * Serializable reply holding a download URL, the save's MD5 checksum and byte size, and an expiry
 * string.
 */
package saves

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lyku.mapi.zoid.models.RequestZoidSaveDownloadResponse")
data class RequestZoidSaveDownloadResponse(
    val downloadUrl: String,
    val md5Checksum: String,
    val sizeBytes: Int,
    val expiresAt: String,
)
