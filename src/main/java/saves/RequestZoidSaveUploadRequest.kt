/*
 * Serializable request describing a save to upload: game hash, platform, save type, byte size and
 * MD5 checksum, plus optional details.
 */
package saves

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields that default to null may be left out of the input when decoding, but the others are
 * required.
 */
@Serializable
@SerialName("com.lyku.mapi.zoid.models.RequestZoidSaveUploadRequest")
data class RequestZoidSaveUploadRequest(
    val gameHash: String,
    val gameName: String? = null,
    val platform: String,
    val saveType: String,
    val relativePath: String? = null,
    val sizeBytes: Int,
    val md5Checksum: String,
    val coreName: String? = null,
    val metadataVersion: Int? = null,
)
