/*
 * Factory functions for the mutex: createMutex builds a MutexImpl with the given initial locked
 * state. The $default variant applies the omitted-argument rule and ignores its marker. Also holds
 * shared Symbol markers, one exposed through getNoOwner.
 */
package concurrency;

import kotlinx.coroutines.internal.Symbol;

public abstract class MutexKt {
    public static final Mutex createMutex(boolean locked) {
        return new MutexImpl(locked);
    }

    /**
     * Bit 0 of mask means the argument was omitted, so false is used.
     */
    public static Mutex createMutex$default(boolean locked, int mask, Object marker) {
        if ((mask & 0x1) != 0) {
            locked = false;
        }
        return MutexKt.createMutex(locked);
    }

    public static final Symbol getNoOwner() {
        return noOwner;
    }

    private static final Symbol noOwner = new Symbol("NO_OWNER");
    private static final Symbol alreadyLockedByOwner = new Symbol("ALREADY_LOCKED_BY_OWNER");
}
