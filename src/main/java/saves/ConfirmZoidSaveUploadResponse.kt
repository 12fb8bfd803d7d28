/*
 * Serializable reply to an upload confirmation, where an omitted updated field decodes as null.
 */
package saves

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lyku.mapi.zoid.models.ConfirmZoidSaveUploadResponse")
data class ConfirmZoidSaveUploadResponse(
    val success: Boolean,
    val updated: String? = null,
)
