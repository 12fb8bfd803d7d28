/*
 * Declares the sync_queue queries that SyncQueueDao_Impl runs. Only 'pending' rows are read,
 * either as a live list ordered by creation or as a one-off list of items due by a given time.
 */
package app.sync

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import app.entity.SyncQueueItem
import kotlinx.coroutines.flow.Flow

@Dao
interface SyncQueueDao {
    @Update
    suspend fun update(item: SyncQueueItem)

    @Query("SELECT * FROM sync_queue WHERE status = 'pending' ORDER BY createdAt ASC")
    fun getPendingItems(): Flow<List<SyncQueueItem>>

    @Query("DELETE FROM sync_queue WHERE status = 'completed'")
    suspend fun deleteCompleted()

    @Query("SELECT * FROM sync_queue WHERE status = 'pending' AND nextRetryTime <= :currentTimeMs ORDER BY nextRetryTime ASC")
    suspend fun getDueItems(currentTimeMs: Long): List<SyncQueueItem>
}
