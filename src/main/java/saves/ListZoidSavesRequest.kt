/*
 * Serializable filter for listing saves, where each criterion is optional and defaults to null
 * when omitted.
 */
package saves

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lyku.mapi.zoid.models.ListZoidSavesRequest")
data class ListZoidSavesRequest(
    val gameHash: String? = null,
    val platform: String? = null,
    val saveType: String? = null,
)
