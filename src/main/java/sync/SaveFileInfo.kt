/*
 * Records a local save file's path, size, MD5 and modification time, with optional game, platform
 * and type tags.
 */
package sync

import kotlinx.serialization.Serializable

/**
 * The three tags default to null, so decoded input may omit them.
 */
@Serializable
data class SaveFileInfo(
    val relativePath: String,
    val sizeBytes: Long,
    val md5: String,
    val modifiedTime: Long,
    val gameHash: String? = null,
    val platform: String? = null,
    val saveType: String? = null
)
