package sync

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * A game's save file location profile for a single game.
 *
 * @property gameId Unique game identifier.
 * @property displayName Human-readable game name for UI display.
 * @property tier Integration tier of the game, e.g. [GameTier.NATIVE].
 * @property paths Mapping of platforms to their save file location specifications.
 * @property packageNames Android package names of the game.
 */
@Serializable
@SerialName("com.lyku.zoid.sync.SaveProfile")
data class SaveProfile(
    val gameId: String,
    val displayName: String,
    val tier: GameTier,
    val paths: Map<SavePlatform, SavePathSpec>,
    val packageNames: List<String> = emptyList(),
)
