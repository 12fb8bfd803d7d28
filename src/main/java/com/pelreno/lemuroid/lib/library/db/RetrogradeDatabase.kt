/*
 * A Room database over the sync_queue and games tables at schema version 1, with no schema export.
 * build opens it by name and adds no migrations; the app reaches both DAOs through it.
 */
package com.pelreno.lemuroid.lib.library.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.entity.SyncQueueItem
import app.sync.SyncQueueDao
import library.Game
import library.GameDao

@Database(entities = [SyncQueueItem::class, Game::class], version = 1, exportSchema = false)
abstract class RetrogradeDatabase : RoomDatabase() {
    abstract fun syncQueueDao(): SyncQueueDao

    /** The games DAO. */
    abstract fun H(): GameDao

    companion object {
        /**
         * The file name the builder opens; a different name would open a separate, empty database
         * file.
         */
        const val DB_NAME = "retrograde"

        /** The app's database; the DI builds it once. */
        fun build(context: Context): RetrogradeDatabase =
            Room.databaseBuilder(context, RetrogradeDatabase::class.java, DB_NAME).build()
    }
}
