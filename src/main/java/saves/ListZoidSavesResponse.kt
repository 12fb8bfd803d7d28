/*
 * Serializable reply wrapping the list of ZoidSave entries, and the list field is required.
 */
package saves

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lyku.mapi.zoid.models.ListZoidSavesResponse")
data class ListZoidSavesResponse(
    val saves: List<ZoidSave>,
)
