/*
 * Serializable request that names, by id, the save whose download is being requested.
 */
package saves

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lyku.mapi.zoid.models.RequestZoidSaveDownloadRequest")
data class RequestZoidSaveDownloadRequest(
    val saveId: Long,
)
