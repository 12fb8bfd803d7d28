/*
 * Runs the sync queue's database work on one RoomDatabase. Each statement and adapter is built
 * once in the constructor and reused, each write runs inside its own transaction, and each read
 * maps cursor rows back into SyncQueueItem objects column by column. update and deleteCompleted
 * are one-shot suspend calls, getPendingItems returns a flow that re-queries whenever sync_queue
 * changes, and getDueItems is a one-shot read bound to a timestamp. Both readers share the same
 * column-to-field mapping, so a schema change must be applied to both, and to the UPDATE's column
 * list and binds as well.
 */
package app.sync;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.SyncQueueItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of SyncQueueDao over the sync_queue table. Every write passes true to
 * CoroutinesRoom.execute, and reads pass false.
 */
public final class SyncQueueDao_Impl implements SyncQueueDao {
    /**
     * The database that every adapter, statement and query here is tied to; all transactions begin
     * and end on it.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<SyncQueueItem> upsertAdapter;
    private final EntityDeletionOrUpdateAdapter<SyncQueueItem> deleteAdapter;
    /**
     * Used by update; its SQL and bind order must stay in step, with the id bound twice, once as a
     * column value and once in the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<SyncQueueItem> updateAdapter;
    /**
     * Shared statement for deleteCompleted, handed out through acquire and release.
     */
    private final SharedSQLiteStatement deleteCompletedStatement;
    private final SharedSQLiteStatement deletePermanentlyFailedStatement;

    /**
     * Builds every adapter and statement up front; none of them runs SQL until a DAO method calls
     * it.
     */
    public SyncQueueDao_Impl(RoomDatabase database) {
        this.database = database;
        upsertAdapter = new EntityInsertionAdapter<SyncQueueItem>(database) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid. Any other id
                // replaces the row holding that id, so id 0 adds a row and id 7 overwrites row 7.
                return "INSERT OR REPLACE INTO `sync_queue` (`id`,`gameHash`,`gameName`,`platform`,`saveType`,`operation`,`providerId`,`attemptCount`,`maxAttempts`,`nextRetryTime`,`createdAt`,`lastAttemptAt`,`lastError`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SyncQueueItem item) {
                // Index 1 feeds nullif, so an id of 0 here means the row has not been stored yet.
                statement.bindLong(1, item.getId());
                if (item.getGameHash() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, item.getGameHash());
                }
                if (item.getGameName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, item.getGameName());
                }
                if (item.getPlatform() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, item.getPlatform());
                }
                if (item.getSaveType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, item.getSaveType());
                }
                if (item.getOperation() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, item.getOperation());
                }
                if (item.getProviderId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, item.getProviderId());
                }
                // These four fields are bound without a null check. If a getter returned null,
                // unboxing would throw before the insert runs.
                statement.bindLong(8, item.getAttemptCount());
                statement.bindLong(9, item.getMaxAttempts());
                statement.bindLong(10, item.getNextRetryTime());
                statement.bindLong(11, item.getCreatedAt());
                // A null lastAttemptAt is stored as SQL NULL, and the readers below map it back to
                // null rather than 0.
                if (item.getLastAttemptAt() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, item.getLastAttemptAt());
                }
                if (item.getLastError() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, item.getLastError());
                }
                if (item.getStatus() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, item.getStatus());
                }
            }
        };
        // Only the id is bound, so the other fields of the passed item do not affect which row is
        // deleted.
        deleteAdapter = new EntityDeletionOrUpdateAdapter<SyncQueueItem>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `sync_queue` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SyncQueueItem item) {
                statement.bindLong(1, item.getId());
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<SyncQueueItem>(database) {
            @Override
            protected String createQuery() {
                // The bind indices 1 to 14 follow this column order, and index 15 is the WHERE id.
                // Reordering the columns without changing bind() writes values into the wrong
                // columns. An id with no matching row changes nothing.
                return "UPDATE OR ABORT `sync_queue` SET `id` = ?,`gameHash` = ?,`gameName` = ?,`platform` = ?,`saveType` = ?,`operation` = ?,`providerId` = ?,`attemptCount` = ?,`maxAttempts` = ?,`nextRetryTime` = ?,`createdAt` = ?,`lastAttemptAt` = ?,`lastError` = ?,`status` = ? WHERE `id` = ?";
            }

            // bind runs once per handled item and sets every index from 1 to 15, so no value from
            // an earlier item can carry over into this one.
            @Override
            protected void bind(SupportSQLiteStatement statement, SyncQueueItem item) {
                // The id is written back to itself, so a row's id never changes through update.
                statement.bindLong(1, item.getId());
                // Each nullable text field is bound as SQL NULL when null, so a field cleared on
                // the item is cleared in the row too.
                if (item.getGameHash() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, item.getGameHash());
                }
                if (item.getGameName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, item.getGameName());
                }
                if (item.getPlatform() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, item.getPlatform());
                }
                if (item.getSaveType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, item.getSaveType());
                }
                if (item.getOperation() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, item.getOperation());
                }
                if (item.getProviderId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, item.getProviderId());
                }
                // attemptCount and maxAttempts are Ints widened to long for bindLong; the readers
                // narrow them back with getInt.
                statement.bindLong(8, item.getAttemptCount());
                statement.bindLong(9, item.getMaxAttempts());
                statement.bindLong(10, item.getNextRetryTime());
                statement.bindLong(11, item.getCreatedAt());
                // A null lastAttemptAt clears the stored time; a non-null one is unboxed before
                // binding.
                if (item.getLastAttemptAt() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, item.getLastAttemptAt());
                }
                if (item.getLastError() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, item.getLastError());
                }
                // status decides which queries see the row: only 'pending' rows reach the two
                // readers and only 'completed' rows are removed by deleteCompleted, so the value
                // set here moves the item between them.
                if (item.getStatus() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, item.getStatus());
                }
                // WHERE `id` = ?
                statement.bindLong(15, item.getId());
            }
        };
        // This delete SQL is written here as well as in the interface's annotation, so the two
        // copies must be kept equal.
        deleteCompletedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The status literal must match exactly what is stored in the status column. Rows
                // with any other status, including NULL, are kept.
                return "DELETE FROM sync_queue WHERE status = 'completed'";
            }
        };
        deletePermanentlyFailedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM sync_queue WHERE status = 'failed_permanent'";
            }
        };
    }

    /**
     * Returns the shared immutable empty list, so adding to the result throws
     * UnsupportedOperationException.
     */
    public static List<?> createEmptyList() {
        return Collections.emptyList();
    }

    /**
     * Updates the one row whose id matches item.
     */
    @Override
    public Object update(SyncQueueItem item, Continuation<? super Unit> continuation) {
        // With true, CoroutinesRoom runs the callable on the database's transaction executor
        // rather than its query executor; the suspend call resumes once the callable returns or
        // throws.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the change back.
                database.beginTransaction();
                try {
                    // handle binds item through updateAdapter and executes the UPDATE; the
                    // affected-row count it reports is dropped here.
                    updateAdapter.handle(item);
                    // setTransactionSuccessful comes last in the try, so nothing after it can fail
                    // and still leave a commit.
                    database.setTransactionSuccessful();
                    // Unit is returned because the suspend function has no result.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Nothing runs until the flow is collected; each collector then gets the current list and a
     * new one after every write to sync_queue, including writes to rows that are not pending, so
     * consecutive lists can be equal.
     */
    @Override
    public Flow<List<SyncQueueItem>> getPendingItems() {
        // This query has no arguments. It is acquired once and rerun for every emission of the
        // flow.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sync_queue WHERE status = 'pending' ORDER BY createdAt ASC", 0);
        // Naming sync_queue here makes any change to that table trigger a new query and a fresh
        // list. Items come oldest createdAt first.
        return CoroutinesRoom.createFlow(database, false, new String[]{"sync_queue"}, new Callable<List<SyncQueueItem>>() {
            // call runs again for each emission, so it keeps no state between runs other than the
            // shared query.
            @Override
            public List<SyncQueueItem> call() {
                // The null signal means a read already running is not interrupted when collection
                // stops; getDueItems passes a signal instead.
                Cursor cursor = DBUtil.query(database, query, false, null);
                List<SyncQueueItem> list;
                // list is assigned inside the try and returned after it, so a throw while mapping
                // leaves no partial list to return.
                try {
                    // Column positions are looked up by name once per run, so the SELECT * column
                    // order does not matter; a missing column throws IllegalArgumentException.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int gameHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameHash");
                    int gameNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameName");
                    int platformIndex = CursorUtil.getColumnIndexOrThrow(cursor, "platform");
                    int saveTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saveType");
                    int operationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operation");
                    int providerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "providerId");
                    int attemptCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attemptCount");
                    int maxAttemptsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxAttempts");
                    int nextRetryTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextRetryTime");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int lastAttemptAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastAttemptAt");
                    int lastErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastError");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    // The list is presized to the row count. An empty result gives an empty list,
                    // not null.
                    list = new ArrayList<>(cursor.getCount());
                    // moveToNext starts before the first row, so each pass reads one row and an
                    // empty cursor skips the loop.
                    while (cursor.moveToNext()) {
                        // Primitive columns are read without an isNull check. Only the nullable
                        // fields get one.
                        long id = cursor.getLong(idIndex);
                        // A NULL gameHash stays null in the item, the same way update wrote a null
                        // field, so a read followed by update leaves the row as it was.
                        String gameHash = cursor.isNull(gameHashIndex) ? null : cursor.getString(gameHashIndex);
                        String gameName = cursor.isNull(gameNameIndex) ? null : cursor.getString(gameNameIndex);
                        String platform = cursor.isNull(platformIndex) ? null : cursor.getString(platformIndex);
                        String saveType = cursor.isNull(saveTypeIndex) ? null : cursor.getString(saveTypeIndex);
                        String operation = cursor.isNull(operationIndex) ? null : cursor.getString(operationIndex);
                        String providerId = cursor.isNull(providerIdIndex) ? null : cursor.getString(providerIdIndex);
                        int attemptCount = cursor.getInt(attemptCountIndex);
                        int maxAttempts = cursor.getInt(maxAttemptsIndex);
                        long nextRetryTime = cursor.getLong(nextRetryTimeIndex);
                        // createdAt is the sort key of this query, and the SQL has no second key,
                        // so items with equal createdAt can come out in either order.
                        long createdAt = cursor.getLong(createdAtIndex);
                        // Keeping null here separates an item never attempted from one attempted
                        // at time 0.
                        Long lastAttemptAt = cursor.isNull(lastAttemptAtIndex) ? null : Long.valueOf(cursor.getLong(lastAttemptAtIndex));
                        // The if/else form gives the same result as the ternaries above: NULL maps
                        // to null, anything else to its text.
                        String lastError;
                        if (cursor.isNull(lastErrorIndex)) {
                            lastError = null;
                        } else {
                            lastError = cursor.getString(lastErrorIndex);
                        }
                        String status;
                        // Every row here matched status = 'pending', so status always holds
                        // 'pending' and the null branch is never taken for this query.
                        if (cursor.isNull(statusIndex)) {
                            status = null;
                        } else {
                            status = cursor.getString(statusIndex);
                        }
                        // Arguments follow the SyncQueueItem constructor order; swapping two of
                        // the same type, such as nextRetryTime and createdAt, would still compile
                        // and mix the values.
                        list.add(new SyncQueueItem(id, gameHash, gameName, platform, saveType, operation, providerId,
                                attemptCount, maxAttempts, nextRetryTime, createdAt, lastAttemptAt, lastError, status));
                    }
                } finally {
                    // Only the cursor is closed here. The query stays live for later emissions.
                    cursor.close();
                }
                // Each emission builds a new list, so a collector can keep an earlier list without
                // it changing.
                return list;
            }

            // The query is reused on every emission, so it is only released once the callable is collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object deleteCompleted(Continuation<? super Unit> continuation) {
        // The whole delete runs on Room's executor; the caller's coroutine suspends until it
        // finishes and then receives Unit.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement comes from a shared pool and is returned in the outer finally,
                // even when the delete or the transaction throws.
                SupportSQLiteStatement statement = deleteCompletedStatement.acquire();
                Unit result;
                try {
                    // The transaction opens after the statement is acquired and ends before it is
                    // released, so the release always happens outside the transaction.
                    database.beginTransaction();
                    try {
                        // The count of deleted rows is discarded. Deleting nothing is not an
                        // error.
                        statement.executeUpdateDelete();
                        // Reached only when the delete did not throw; otherwise endTransaction
                        // rolls back and the exception reaches the caller's coroutine.
                        database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteCompletedStatement.release(statement);
                }
                // result is always assigned when this line is reached, since any throw above skips
                // it.
                return result;
            }
        }, continuation);
    }

    /**
     * Returns pending items due by currentTimeMs, soonest retry first. The bound is inclusive:
     * with currentTimeMs 1000, rows at 500 and 1000 are returned and a row at 1001 is not.
     */
    @Override
    public Object getDueItems(long currentTimeMs, Continuation<? super List<SyncQueueItem>> continuation) {
        // Acquired on every call because each call binds its own time; the second argument is the
        // number of bind arguments, and the pool takes the query back through release below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sync_queue WHERE status = 'pending' AND nextRetryTime <= ? ORDER BY nextRetryTime ASC",
                1);
        // currentTimeMs is compared directly with stored nextRetryTime values, so both must use
        // the same unit and clock.
        query.bindLong(1, currentTimeMs);
        // Lets cancellation of the calling coroutine interrupt the running query.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // false runs this read without a transaction, unlike update and deleteCompleted.
        return CoroutinesRoom.execute(database, false, signal, new Callable<List<SyncQueueItem>>() {
            @Override
            public List<SyncQueueItem> call() {
                Cursor cursor = DBUtil.query(database, query, false, signal);
                List<SyncQueueItem> list;
                try {
                    // A renamed column makes this lookup throw before any row is read, so no
                    // partly built list is returned.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int gameHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameHash");
                    int gameNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameName");
                    int platformIndex = CursorUtil.getColumnIndexOrThrow(cursor, "platform");
                    int saveTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saveType");
                    int operationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operation");
                    int providerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "providerId");
                    int attemptCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attemptCount");
                    int maxAttemptsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxAttempts");
                    int nextRetryTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextRetryTime");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int lastAttemptAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastAttemptAt");
                    int lastErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastError");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    list = new ArrayList<>(cursor.getCount());
                    // Rows arrive in ascending nextRetryTime; ties have no defined order, because
                    // the SQL has no second sort key.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String gameHash = cursor.isNull(gameHashIndex) ? null : cursor.getString(gameHashIndex);
                        String gameName = cursor.isNull(gameNameIndex) ? null : cursor.getString(gameNameIndex);
                        String platform = cursor.isNull(platformIndex) ? null : cursor.getString(platformIndex);
                        String saveType = cursor.isNull(saveTypeIndex) ? null : cursor.getString(saveTypeIndex);
                        String operation = cursor.isNull(operationIndex) ? null : cursor.getString(operationIndex);
                        String providerId = cursor.isNull(providerIdIndex) ? null : cursor.getString(providerIdIndex);
                        int attemptCount = cursor.getInt(attemptCountIndex);
                        int maxAttempts = cursor.getInt(maxAttemptsIndex);
                        long nextRetryTime = cursor.getLong(nextRetryTimeIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        Long lastAttemptAt = cursor.isNull(lastAttemptAtIndex) ? null : Long.valueOf(cursor.getLong(lastAttemptAtIndex));
                        String lastError;
                        if (cursor.isNull(lastErrorIndex)) {
                            lastError = null;
                        } else {
                            lastError = cursor.getString(lastErrorIndex);
                        }
                        String status;
                        // Here too the WHERE clause admits only 'pending', so status is never
                        // null.
                        if (cursor.isNull(statusIndex)) {
                            status = null;
                        } else {
                            status = cursor.getString(statusIndex);
                        }
                        // Built in the same argument order as in getPendingItems, so an item read
                        // either way compares equal under data-class equals.
                        list.add(new SyncQueueItem(id, gameHash, gameName, platform, saveType, operation, providerId,
                                attemptCount, maxAttempts, nextRetryTime, createdAt, lastAttemptAt, lastError, status));
                    }
                } finally {
                    // The cursor is closed before the query is released, and both steps run even
                    // if mapping a row throws.
                    cursor.close();
                    // This query is one-shot, so it goes back to the pool right after the single
                    // read. This differs from getPendingItems, which keeps its query for reuse.
                    query.release();
                }
                // An empty result gives an empty list, not null, and each call returns a new
                // ArrayList that the caller may modify.
                return list;
            }
        }, continuation);
    }
}
