package concurrency;

import kotlinx.coroutines.internal.Symbol;

public abstract class MutexKt {
    public static final Mutex createMutex(boolean bl) {
        return new MutexImpl(bl);
    }

    /**
     * Bit 0 of n means the argument was omitted, so false is used.
     */
    public static Mutex createMutex$default(boolean bl, int n, Object object) {
        if ((n & 0x1) != 0) {
            bl = false;
        }
        return MutexKt.createMutex(bl);
    }

    public static final Symbol getNoOwner() {
        return noOwner;
    }

    private static final Symbol noOwner = new Symbol("NO_OWNER");
    private static final Symbol alreadyLockedByOwner = new Symbol("ALREADY_LOCKED_BY_OWNER");
}
