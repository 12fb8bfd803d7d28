/*
 * Models the three ways to settle a sync conflict as a sealed, serializable hierarchy, so a when
 * over it must handle every case.
 */
package sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lyku.zoid.sync.ConflictResolution")
sealed class ConflictResolution {
    @Serializable
    @SerialName("com.lyku.zoid.sync.ConflictResolution.KeepLocal")
    data object KeepLocal : ConflictResolution()
    @Serializable
    @SerialName("com.lyku.zoid.sync.ConflictResolution.KeepRemote")
    data object KeepRemote : ConflictResolution()
    /**
     * Only KeepBoth carries data: a backup suffix, serialized as given with no checks here.
     */
    @Serializable
    @SerialName("com.lyku.zoid.sync.ConflictResolution.KeepBoth")
    data class KeepBoth(val backupSuffix: String) : ConflictResolution()
}
