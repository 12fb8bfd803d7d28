/*
 * Serializable reply to an upload request, giving a save id, an upload URL and an expiry string.
 */
package saves

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lyku.mapi.zoid.models.RequestZoidSaveUploadResponse")
data class RequestZoidSaveUploadResponse(
    val saveId: Long,
    val uploadUrl: String,
    val expiresAt: String,
)
