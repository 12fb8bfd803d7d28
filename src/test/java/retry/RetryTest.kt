/*
 * Checks withRetry, RetryPolicy and the transient-error predicate. The suspending tests run on
 * runTest's virtual clock, so retry delays advance currentTime without real waiting.
 */
package retry

import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class RetryTest {
    private fun failing(vararg errors: Throwable): Pair<() -> Int, suspend () -> Result<String>> {
        var calls = 0
        // The block fails with each given error in turn, then succeeds. calls counts every
        // invocation, including the successful one: with two errors the third call returns "ok"
        // and calls is 3.
        return { calls } to { if (calls < errors.size) Result.failure<String>(errors[calls++]) else { calls++; Result.success("ok") } }
    }

    @Test
    fun transientFailuresAreRetriedWithGrowingDelays() = runTest {
        val (calls, block) = failing(IOException("reset"), IllegalStateException("HTTP 503"))
        assertEquals("ok", withRetry(RetryPolicy(), block).getOrNull())
        assertEquals(3, calls())
        // The default policy waits 1000 ms and then 2000 ms before its second and third attempts,
        // so exactly 3000 ms of virtual time pass.
        assertEquals(1000L + 2000L, currentTime)
    }

    @Test
    fun givesUpOnNonTransientErrorsAndAfterMaxAttempts() = runTest {
        val (calls, block) = failing(IllegalArgumentException("HTTP 404"))
        // "HTTP 404" in an IllegalArgumentException is not retried, so the failure comes back
        // after one call.
        assertTrue(withRetry(RetryPolicy(), block).isFailure)
        assertEquals(1, calls())

        val (calls2, block2) = failing(IOException("1"), IOException("2"), IOException("3"))
        // This policy stops after two calls and returns the last failure, an IOException, although
        // a third error was queued.
        assertTrue(withRetry(RetryPolicy(2, 10, 1.0, 10), block2).exceptionOrNull() is IOException)
        assertEquals(2, calls2())
    }

    @Test(expected = CancellationException::class)
    fun cancellationIsRethrown() = runTest {
        // A failure holding a CancellationException is rethrown instead of retried, ending the
        // test coroutine with it.
        withRetry(RetryPolicy()) { Result.failure<Unit>(CancellationException("stop")) }
    }

    @Test
    fun delayIsCappedAndDefaultsApply() {
        val policy = RetryPolicy()
        // The numbers fit 1000 ms doubled per attempt with a 30000 ms cap: attempt 3 gives 8000,
        // and attempt 5 would give 32000 and is capped.
        assertEquals(8000L, policy.computeDelay(3))
        assertEquals(30000L, policy.computeDelay(5))
    }

    @Test
    fun fiveHundredCodeAnywhereInTheMessageIsTransient() {
        val p = TransientErrorPredicate.INSTANCE
        // A 5xx code anywhere in the message counts, as does any IOException even without a
        // message. "5000" does not count, and neither does an exception with no message.
        assertTrue(p.shouldRetry(IllegalStateException("Server replied 502: bad gateway")))
        assertTrue(p.shouldRetry(IOException()))
        assertFalse(p.shouldRetry(IllegalStateException("quota 5000 exceeded")))
        assertFalse(p.shouldRetry(IllegalStateException()))
    }
}
