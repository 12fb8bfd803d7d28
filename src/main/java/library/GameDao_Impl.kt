/*
 * Runs GameDao's queries by hand. List queries become GamePagingSource instances that page with
 * LIMIT and OFFSET, and counts come through Room's flow. Writes go through the writable database
 * inside Room transactions.
 */
package library

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.CoroutinesRoom
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.sync.SystemCount
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The Room implementation of [GameDao] over table `games`. */
class GameDao_Impl(private val db: RoomDatabase) : GameDao {
    override fun n(systemId: String): PagingSource<Int, Game> =
        GamePagingSource(db, "SELECT * FROM games WHERE systemId = ? ORDER BY title", listOf(systemId))

    override fun k(systemIds: List<String>): PagingSource<Int, Game> =
        GamePagingSource(db, "SELECT * FROM games WHERE systemId IN (${systemIds.joinToString { "?" }}) ORDER BY title", systemIds)

    /**
     * Room reruns the Callable whenever games is invalidated. The cursor is closed by use; column
     * 0 is systemId and column 1 the count.
     */
    override fun systemCounts() = CoroutinesRoom.createFlow(db, false, arrayOf("games"), Callable {
        db.query(SimpleSQLiteQuery("SELECT systemId, COUNT(*) AS count FROM games GROUP BY systemId"), null).use { c ->
            buildList { while (c.moveToNext()) add(SystemCount(c.getString(0), c.getInt(1))) }
        }
    })

    /**
     * All rows go in one transaction. With CONFLICT_ABORT a failing row throws, which rolls back
     * the rows already inserted.
     */
    override fun insert(games: List<Game>) = db.runInTransaction {
        for (game in games) {
            val values = ContentValues().apply {
                // An id of 0 is left out so SQLite assigns a new one.
                if (game.id != 0L) put("id", game.id)
                put("name", game.name)
                put("fileUri", game.fileUri)
                put("title", game.title)
                put("systemId", game.systemId)
                put("developer", game.developer)
                put("coverUrl", game.coverUrl)
                put("lastPlayedAt", game.lastPlayedAt)
            }
            db.openHelper.writableDatabase.insert("games", SQLiteDatabase.CONFLICT_ABORT, values)
        }
    }

    /**
     * runInTransaction lets Room's tracker see the update when the transaction ends, so open
     * paging sources and the count flow refresh.
     */
    override suspend fun markPlayed(id: Long, time: Long) = withContext(Dispatchers.IO) {
        db.runInTransaction { db.openHelper.writableDatabase.execSQL("UPDATE games SET lastPlayedAt = ? WHERE id = ?", arrayOf<Any>(time, id)) }
    }
}

/** Pages of a games query by LIMIT and OFFSET; invalid once the table changes. */
private class GamePagingSource(private val db: RoomDatabase, private val sql: String, private val args: List<Any>) : PagingSource<Int, Game>() {
    /**
     * Kept in a field because the tracker holds it only weakly; the field keeps it alive as long
     * as the source lives.
     */
    private val observer = object : InvalidationTracker.Observer("games") {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addWeakObserver(observer)
    }

    /**
     * A null key makes a refreshed list restart from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Game>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Game> = withContext(Dispatchers.IO) {
        val offset = params.key ?: 0
        // LIMIT and OFFSET bind after the query's own arguments. With one system id, a loadSize of
        // 60 and offset 0, the arguments are id, 60, 0.
        val query = SimpleSQLiteQuery("$sql LIMIT ? OFFSET ?", (args + params.loadSize + offset).toTypedArray())
        val games = db.query(query, null).use { it.games() }
        // Pages only append. A page shorter than loadSize ends the list; otherwise the next key is
        // offset plus the rows read, so 60 rows at 0 gives 60.
        LoadResult.Page(games, null, if (games.size < params.loadSize) null else offset + games.size)
    }

    private fun Cursor.games() = buildList {
        fun text(column: String) = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
        while (moveToNext()) {
            val played = getColumnIndexOrThrow("lastPlayedAt")
            // NULL in name, fileUri, title or systemId makes !! throw.
            add(Game(getLong(getColumnIndexOrThrow("id")), text("name")!!, text("fileUri")!!, text("title")!!, text("systemId")!!,
                text("developer"), text("coverUrl"), if (isNull(played)) null else getLong(played)))
        }
    }
}
