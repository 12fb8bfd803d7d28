package concurrency;

import kotlin.coroutines.Continuation;

public interface Mutex {
    public void unlock(Object object);

    public boolean tryLock(Object object);

    public Object lock(Object object, Continuation continuation);

    public boolean isLocked();

    /**
     * Static helpers for calls that omit the owner argument.
     */
    public static abstract class DefaultImpls {
        /**
         * Bit 0 of n marks the owner as omitted, so null is passed. A non-null object2 indicates a
         * super call and is always rejected.
         */
        public static Object lock(Mutex mutex, Object object, Continuation continuation, int n, Object object2) {
            if (object2 == null) {
                Object object3 = object;
                if ((n & 0x1) != 0) {
                    object3 = null;
                }
                return mutex.lock(object3, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock");
        }

        /**
         * Same rule as lock: bit 0 set means tryLock receives a null owner.
         */
        public static boolean tryLock(Mutex mutex, Object object, int n, Object object2) {
            if (object2 == null) {
                Object object3 = object;
                if ((n & 0x1) != 0) {
                    object3 = null;
                }
                return mutex.tryLock(object3);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLock");
        }

        /**
         * Same mask rule; unlock receives a null owner when bit 0 is set.
         */
        public static void unlock(Mutex mutex, Object object, int n, Object object2) {
            if (object2 == null) {
                Object object3 = object;
                if ((n & 0x1) != 0) {
                    object3 = null;
                }
                mutex.unlock(object3);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
        }
    }

}
