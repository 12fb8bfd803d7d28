/*
 * Serializable request carrying only the id of the save whose upload is being confirmed.
 */
package saves

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lyku.mapi.zoid.models.ConfirmZoidSaveUploadRequest")
data class ConfirmZoidSaveUploadRequest(
    val saveId: Long,
)
