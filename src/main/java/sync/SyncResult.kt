/*
 * Models the outcomes of a sync operation as a closed, serializable set of cases, most carrying a
 * provider id plus detail.
 */
package sync

import kotlinx.serialization.Serializable

/** Result of a sync operation. */
@Serializable
sealed class SyncResult {
    @Serializable
    data class Uploaded(val providerId: String, val remoteSave: RemoteSaveInfo) : SyncResult()
    @Serializable
    data class Downloaded(val providerId: String, val localPath: String) : SyncResult()
    @Serializable
    data object NoChange : SyncResult()
    @Serializable
    data class Skipped(val providerId: String, val reason: String) : SyncResult()
    /**
     * providerId is nullable, so a failure can be reported without naming any provider.
     */
    @Serializable
    data class Failed(val providerId: String?, val error: String) : SyncResult()
}
