/*
 * Runs the sync queue in an endless loop as an extension on SyncQueueProcessor. Each pass runs
 * processQueue, logs and swallows any Exception so one failed pass never ends the loop, then waits
 * one interval.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger

/** How often the queue is looked at: the first retry's backoff, one minute. */
private const val QUEUE_INTERVAL_MS = 60_000L

/**
 * Runs the due queue entries now and then every minute for the life of the main process; the
 * main-process initializer starts it once.
 */
fun SyncQueueProcessor.start(scope: CoroutineScope = CoroutineScope(Dispatchers.IO)): Job = scope.launch {
    while (true) {
        try {
            processQueue()
        } catch (e: Exception) {
            Logger.log.error(e, "SyncQueue: Queue run failed")
        }
        // delay is cancellable, so cancelling the returned Job ends the loop here at the latest.
        delay(QUEUE_INTERVAL_MS)
    }
}
