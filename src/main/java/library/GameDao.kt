/*
 * Room queries over games: paged lists for one system or several, sorted by title; a per-system
 * count flow; a batch insert; and a last-played update.
 */
package library

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.sync.SystemCount
import kotlinx.coroutines.flow.Flow

@Dao
interface GameDao {
    @Query("SELECT * FROM games WHERE systemId = :systemId ORDER BY title")
    fun n(systemId: String): PagingSource<Int, Game>

    @Query("SELECT * FROM games WHERE systemId IN (:systemIds) ORDER BY title")
    fun k(systemIds: List<String>): PagingSource<Int, Game>

    /**
     * The flow emits again after each change to games.
     */
    @Query("SELECT systemId, COUNT(*) AS count FROM games GROUP BY systemId")
    fun systemCounts(): Flow<List<SystemCount>>

    @Insert
    fun insert(games: List<Game>)

    @Query("UPDATE games SET lastPlayedAt = :time WHERE id = :id")
    suspend fun markPlayed(id: Long, time: Long)
}
