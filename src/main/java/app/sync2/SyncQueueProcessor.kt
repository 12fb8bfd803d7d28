/*
 * Runs due entries from a persistent sync queue by matching each one to a freshly computed save
 * diff and carrying out its queued push or pull through the save sync manager. processQueue loads
 * the due entries and computes the diffs once for the whole batch. It keys both by game hash and
 * save type, then uses the DAO to mark each entry processing, completed, rescheduled or
 * permanently failed. Completed rows are deleted at the end. An entry with no matching diff, or
 * one that is already in sync, is completed without any transfer.
 */
package app.sync2

import app.sync.SyncQueueDao
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import sync.SaveDiff
import sync.SyncAction
import sync.SyncEvent

class SyncQueueProcessor(
    private val syncQueueDao: SyncQueueDao,
    private val saveSyncManager: SaveSyncManager,
) {

    /**
     * Collecting the upload or download flow with one of these runs it to the end and throws away
     * every event it emits.
     */
    private object NoopSyncCollector : FlowCollector<SyncEvent> {
        override suspend fun emit(value: SyncEvent) {}
    }

    private object NoopDiffCollector : FlowCollector<SyncEvent> {
        override suspend fun emit(value: SyncEvent) {}
    }

    suspend fun processQueue() {
        val due = syncQueueDao.getDueItems(System.currentTimeMillis())
        if (due.isEmpty()) return

        Logger.log.info("SyncQueue: Processing ${due.size} queued entries")

        val diffs: List<SaveDiff>
        try {
            // Diffs are computed once per run. If this fails, the method returns before any
            // entry's status is changed.
            diffs = saveSyncManager.syncCores(null)
        } catch (e: Exception) {
            Logger.log.error(e, "SyncQueue: Failed to compute diffs, skipping queue processing")
            return
        }

        // If two diffs share a key, associateBy keeps the last one in list order.
        val diffMap = diffs.associateBy { "${it.gameHash}:${it.saveType}" }

        for (entry in due) {
            val key = "${entry.gameHash}:${entry.saveType}"
            val diff = diffMap[key]

            if (diff == null) {
                syncQueueDao.update(entry.copy(status = "completed"))
                continue
            }

            if (diff.recommendation == SyncAction.IN_SYNC) {
                syncQueueDao.update(entry.copy(status = "completed"))
                continue
            }

            // The entry is marked processing before the transfer starts, and the try block below
            // replaces that status whether the transfer succeeds or throws.
            syncQueueDao.update(entry.copy(status = "processing"))

            try {
                // An unknown action, a push with no local save, or a pull whose providerId is
                // absent still counts as completed.
                when (entry.operation) {
                    "push" -> {
                        if (diff.local != null) {
                            saveSyncManager.observeUploads(listOf(diff)).collect(NoopSyncCollector)
                        }
                    }
                    "pull" -> {
                        if (diff.remote.containsKey(entry.providerId)) {
                            saveSyncManager.observeDownloads(listOf(diff), entry.providerId!!).collect(NoopDiffCollector)
                        }
                    }
                }
                syncQueueDao.update(
                    entry.copy(
                        status = "completed",
                        lastAttemptAt = System.currentTimeMillis(),
                    )
                )
                Logger.log.info("SyncQueue: Successfully processed $key")
            } catch (e: Exception) {
                val nextAttempt = entry.attemptCount + 1
                // With maxAttempts 3, entries at attemptCount 0 and 1 are rescheduled. At
                // attemptCount 2, nextAttempt becomes 3 and the entry is marked failed_permanent.
                if (nextAttempt >= entry.maxAttempts) {
                    syncQueueDao.update(
                        entry.copy(
                            status = "failed_permanent",
                            attemptCount = nextAttempt,
                            lastAttemptAt = System.currentTimeMillis(),
                            lastError = e.message,
                        )
                    )
                    Logger.log.warn("SyncQueue: Permanently failed $key after $nextAttempt attempts: ${e.message}")
                } else {
                    // Exponential backoff: one minute, doubled for every earlier attempt
                    val backoffMs = (1L shl entry.attemptCount) * 60_000L
                    syncQueueDao.update(
                        entry.copy(
                            status = "pending",
                            attemptCount = nextAttempt,
                            nextRetryTime = System.currentTimeMillis() + backoffMs,
                            lastAttemptAt = System.currentTimeMillis(),
                            lastError = e.message,
                        )
                    )
                    Logger.log.debug("SyncQueue: Rescheduled $key, attempt $nextAttempt, next retry in ${backoffMs / 1000}s")
                }
            }
        }

        // This only runs after the loop, so entries completed in this pass are removed in the same
        // call. An early return skips it.
        syncQueueDao.deleteCompleted()
    }
}
