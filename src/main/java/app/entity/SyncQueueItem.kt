package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A queued push or pull of one save, with its retry state. */
@Entity(tableName = "sync_queue")
data class SyncQueueItem(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val gameHash: String?,
    val gameName: String?,
    val platform: String?,
    val saveType: String?,
    val operation: String?,
    val providerId: String?,
    val attemptCount: Int,
    val maxAttempts: Int,
    val nextRetryTime: Long,
    val createdAt: Long,
    val lastAttemptAt: Long?,
    val lastError: String?,
    val status: String?,
)
