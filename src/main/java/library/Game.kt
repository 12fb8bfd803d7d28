/*
 * Room maps each Game to a row of games, and an id of 0 leaves the database to assign one.
 */
package library

import androidx.room.Entity
import androidx.room.PrimaryKey
import entity.LibraryEntry

/** A game of the library (table `games`): its file, title, system, developer, cover and when it was last played. */
@Entity(tableName = "games")
data class Game(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val name: String,
    val fileUri: String,
    override val title: String,
    val systemId: String,
    override val developer: String?,
    val coverUrl: String?,
    val lastPlayedAt: Long?,
) : LibraryEntry {
    /**
     * Grouping by platform therefore groups by systemId.
     */
    override val platformId get() = systemId
}
