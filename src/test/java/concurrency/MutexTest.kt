/*
 * Checks the owner-aware mutex and a semaphore segment's cancellation marker. The lock test uses
 * runTest with runCurrent, so a coroutine suspended in lock resumes only when the test lets it.
 * That shows the holder's unlock handing the lock to the waiter.
 */
package concurrency

import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.EmptyCoroutineContext

class MutexTest {
    @Test
    fun lockTryLockUnlock() = runTest {
        // A mutex created locked reports isLocked straight away.
        assertTrue(MutexKt.createMutex(true).isLocked)
        val mutex = MutexKt.createMutex(false)
        assertTrue(mutex.tryLock("a"))
        // While "a" holds the lock, tryLock by another owner returns false without suspending.
        assertFalse(mutex.tryLock("b"))
        var acquired = false
        // Owner "b" suspends in lock and only completes after "a" unlocks and runCurrent runs it,
        // so the mutex stays locked, now held by "b".
        launch { mutex.lock("b"); acquired = true }
        runCurrent()
        assertFalse(acquired)
        mutex.unlock("a")
        runCurrent()
        assertTrue(acquired && mutex.isLocked)
        mutex.unlock("b")
        assertFalse(mutex.isLocked)
    }

    @Test
    fun aMutexHeldByItsOwnerRejectsTheOwnerAndOthersUnlocking() {
        val mutex = MutexKt.createMutex(false)
        mutex.tryLock("a")
        // A second tryLock by the holder throws IllegalStateException rather than returning false,
        // and so does unlock by a non-holder. Neither releases the lock.
        assertEquals(IllegalStateException::class.java, runCatching { mutex.tryLock("a") }.exceptionOrNull()?.javaClass)
        assertEquals(IllegalStateException::class.java, runCatching { mutex.unlock("b") }.exceptionOrNull()?.javaClass)
        assertTrue(mutex.isLocked)
    }

    @Test
    fun cancelledSemaphoreSlotIsMarkedCancelled() {
        val segment = SemaphoreSegment(0, null, 0)
        // The slots array has exactly the segment size.
        assertEquals(SemaphoreKt.getSegmentSize(), segment.slots.length())
        // Cancelling at index 3 stores the CANCELLED marker there, which is distinct from TAKEN.
        segment.onCancellation(3, null, EmptyCoroutineContext)
        assertSame(SemaphoreKt.getCancelled(), segment.slots.get(3))
        assertNotSame(SemaphoreKt.getTaken(), segment.slots.get(3))
    }
}
