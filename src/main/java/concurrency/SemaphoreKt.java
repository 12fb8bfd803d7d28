/*
 * Holds the constants the semaphore's segments share, each behind a static getter: how many slots
 * one segment has and the two marker symbols a slot can be set to.
 */
package concurrency;

import kotlinx.coroutines.internal.Symbol;

public abstract class SemaphoreKt {
    /**
     * Number of slots in each SemaphoreSegment.
     */
    public static final int getSegmentSize() {
        return segmentSize;
    }

    /**
     * Marks a slot whose permit has been handed over.
     */
    public static final Symbol getTaken() {
        return taken;
    }

    /**
     * Marks a slot whose waiter was cancelled.
     */
    public static final Symbol getCancelled() {
        return cancelled;
    }

    private static final int segmentSize = 16;
    private static final Symbol taken = new Symbol("TAKEN");
    private static final Symbol cancelled = new Symbol("CANCELLED");
}
