/*
 * Times out a pending pointer-icon continuation, and clears it once a watched job completes, so a
 * later timeout resumes nothing.
 */
package app.pointer

import androidx.compose.ui.input.pointer.PointerIcon
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class PendingContinuation(
    private var continuation: Continuation<PointerIcon>?,
) {
    fun cancel(cause: Throwable?) {
        continuation = null
    }

    fun timeOut(scope: CoroutineScope, timeMillis: Long): Job =
        scope.launch {
            // The last 8 ms are waited as a separate delay before the timeout fires.
            delay(timeMillis - 8)
            // For timeMillis below 8 the first delay is non-positive and returns at once, so 5
            // still waits 8 ms in total.
            delay(8)
            continuation?.resumeWithException(PointerIconTimeoutException(timeMillis))
        }
}

private fun cancelOnCompletion(job: Job, pending: PendingContinuation) {
    job.invokeOnCompletion { pending.cancel(it) }
}
