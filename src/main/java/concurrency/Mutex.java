/*
 * Declares a lock that records an owner object, with tryLock, unlock, an isLocked query and a lock
 * that takes a Continuation and returns Object in the Kotlin suspend calling style. DefaultImpls
 * holds static helpers that turn an omitted owner into null and forward to the matching interface
 * method.
 */
package concurrency;

import kotlin.coroutines.Continuation;

public interface Mutex {
    public void unlock(Object owner);

    public boolean tryLock(Object owner);

    public Object lock(Object owner, Continuation continuation);

    public boolean isLocked();

    public static abstract class DefaultImpls {
        /**
         * Bit 0 of mask marks the owner as omitted, so null is passed. A non-null marker indicates a
         * super call and is always rejected.
         */
        public static Object lock(Mutex mutex, Object owner, Continuation continuation, int mask, Object marker) {
            if (marker == null) {
                Object effectiveOwner = owner;
                if ((mask & 0x1) != 0) {
                    effectiveOwner = null;
                }
                return mutex.lock(effectiveOwner, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock");
        }

        /**
         * Uses the same mask rule as lock: with mask 1 and owner X this calls mutex.tryLock(null).
         * Only bit 0 is read, and any other bits are ignored.
         */
        public static boolean tryLock(Mutex mutex, Object owner, int mask, Object marker) {
            if (marker == null) {
                Object effectiveOwner = owner;
                if ((mask & 0x1) != 0) {
                    effectiveOwner = null;
                }
                return mutex.tryLock(effectiveOwner);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLock");
        }

        /**
         * Forwards to mutex.unlock and then returns. A non-null marker throws before the mutex is
         * touched, so in that case unlock is never reached.
         */
        public static void unlock(Mutex mutex, Object owner, int mask, Object marker) {
            if (marker == null) {
                Object effectiveOwner = owner;
                if ((mask & 0x1) != 0) {
                    effectiveOwner = null;
                }
                mutex.unlock(effectiveOwner);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
        }
    }

}
