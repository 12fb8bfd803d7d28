package sync

import kotlinx.serialization.Serializable

/** Plan for what to do with a save file during sync. */
@Serializable
enum class SyncAction {
    /**
     * Constants serialize by name, so renaming one breaks previously serialized values.
     */
    UPLOAD,
    DOWNLOAD,
    CONFLICT,
    IN_SYNC,
    LOCAL_ONLY,
    REMOTE_ONLY
}
