/*
 * One fixed-size segment of semaphore waiter slots, built on the coroutines Segment type. Its slot
 * array and its reported slot count both come from SemaphoreKt.getSegmentSize(), so they always
 * agree.
 */
package concurrency;

import kotlinx.coroutines.internal.Segment;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceArray;

final class SemaphoreSegment
extends Segment {
    private final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreKt.getSegmentSize());
    }

    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }

    @Override
    public int getNumberOfSlots() {
        return SemaphoreKt.getSegmentSize();
    }

    /**
     * The slot is marked cancelled first, then the inherited onSlotCleaned call reports the
     * removal to the Segment bookkeeping.
     */
    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext coroutineContext) {
        // Overwrites the cancelled slot with the cancelled marker before reporting the removal.
        this.getSlots().set(index, SemaphoreKt.getCancelled());
        this.onSlotCleaned();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
    }
}
