/*
 * Retries a suspend block that returns a Result, waiting the policy's delay between tries, and
 * stops at the first success, at a non-transient error or at the last allowed attempt.
 */
package retry

import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] up to [policy]'s maxAttempts times until it succeeds, waiting computeDelay(attempt)
 * between tries; a failure that [TransientErrorPredicate] does not retry is returned at once.
 * A cancellation is rethrown, never returned as a failure.
 */
suspend fun <T> withRetry(policy: RetryPolicy, block: suspend () -> Result<T>): Result<T> {
    var attempt = 0
    while (true) {
        val result = block()
        val error = result.exceptionOrNull() ?: return result
        if (error is CancellationException) throw error
        // With maxAttempts 3 the block runs at attempts 0, 1 and 2, with computeDelay(0) and
        // computeDelay(1) waited between them; maxAttempts of 1 or less allows one run.
        if (attempt + 1 >= policy.maxAttempts || !TransientErrorPredicate.INSTANCE.shouldRetry(error)) return result
        delay(policy.computeDelay(attempt))
        attempt++
    }
}
