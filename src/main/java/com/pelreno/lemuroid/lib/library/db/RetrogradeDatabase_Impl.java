/*
 * Room's concrete class for RetrogradeDatabase. createOpenHelper supplies callbacks that create,
 * drop, open and pre-migrate the two tables. createInvalidationTracker lists the tables for change
 * tracking, and clearAllTables empties them. Each DAO getter builds its DAO once per database and
 * caches it. The open callbacks also relay to any RoomDatabase.Callback registered on the builder.
 */
package com.pelreno.lemuroid.lib.library.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.sync.SyncQueueDao;
import app.sync.SyncQueueDao_Impl;

import library.GameDao;
import library.GameDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room.databaseBuilder loads for RetrogradeDatabase: its tables, their
 * invalidation tracker and its DAOs. A new table goes into createAllTables, dropAllTables,
 * createInvalidationTracker and clearAllTables, with a new identity hash.
 */
public final class RetrogradeDatabase_Impl extends RetrogradeDatabase {
    /**
     * RoomOpenHelper compares this hash on open with the value stored by createAllTables, and a
     * mismatch stops the database from opening.
     */
    private static final String IDENTITY_HASH = "5a0c1f6e2b8d4e7a9c3b1d0f8e6a4c2b";

    /**
     * Volatile so that the unlocked first check in the getters sees a DAO another thread has
     * finished building.
     */
    private volatile SyncQueueDao syncQueueDao;
    private volatile GameDao gameDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 here matches the @Database version.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Only id, attemptCount, maxAttempts, nextRetryTime and createdAt are NOT NULL.
                // lastAttemptAt and every text column may hold null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sync_queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gameHash` TEXT, `gameName` TEXT, `platform` TEXT, `saveType` TEXT, `operation` TEXT, `providerId` TEXT, `attemptCount` INTEGER NOT NULL, `maxAttempts` INTEGER NOT NULL, `nextRetryTime` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `lastAttemptAt` INTEGER, `lastError` TEXT, `status` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `games` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `fileUri` TEXT NOT NULL, `title` TEXT NOT NULL, `systemId` TEXT NOT NULL, `developer` TEXT, `coverUrl` TEXT, `lastPlayedAt` INTEGER)");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `sync_queue`");
                db.execSQL("DROP TABLE IF EXISTS `games`");
                // mCallbacks is null when the builder registered no callback, which is why every
                // relay checks it first.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is kept in mDatabase before the invalidation tracker is set up
                // on it and before callbacks are told.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped. Both tables are tracked, so observers of either
        // table hear of writes to it.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "sync_queue", "games");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            beginTransaction();
            db.execSQL("DELETE FROM `sync_queue`");
            db.execSQL("DELETE FROM `games`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint runs whether or not the deletes succeeded. VACUUM runs only outside a
            // transaction, because SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        typeConverters.put(SyncQueueDao.class, (List<Class<?>>) SyncQueueDao_Impl.createEmptyList());
        typeConverters.put(GameDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public SyncQueueDao syncQueueDao() {
        // Double-checked lazy creation: the unlocked read returns an existing DAO without locking,
        // and the synchronized re-check keeps two threads from each building one.
        if (syncQueueDao != null) {
            return syncQueueDao;
        }
        synchronized (this) {
            if (syncQueueDao == null) {
                syncQueueDao = new SyncQueueDao_Impl(this);
            }
            return syncQueueDao;
        }
    }

    @Override
    public GameDao H() {
        // Uses the same pattern as syncQueueDao, here for the GameDao that RetrogradeDatabase
        // declares as H.
        if (gameDao != null) {
            return gameDao;
        }
        synchronized (this) {
            if (gameDao == null) {
                gameDao = new GameDao_Impl(this);
            }
            return gameDao;
        }
    }
}
