package sync

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Specifies file locations for one platform.
 *
 * @property basePath Path prefix of the platform-specific save location.
 * @property include List of glob patterns (relative to [basePath]) to include.
 *   Defaults to `["**"]` — all files under [basePath].
 * @property exclude List of glob patterns (relative to [basePath]) to exclude.
 *   Defaults to empty.
 */
@Serializable
@SerialName("com.lyku.zoid.sync.SavePathSpec")
data class SavePathSpec(
    val basePath: String,
    val include: List<String> = listOf("**"),
    val exclude: List<String> = emptyList(),
)
