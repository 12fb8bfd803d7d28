/*
 * Three game tiers, serialized under a fixed serial name independent of the package.
 */
package sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lyku.zoid.sync.GameTier")
enum class GameTier { NATIVE, RETRO, WINLATOR }
