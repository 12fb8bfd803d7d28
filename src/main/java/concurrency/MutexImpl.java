/*
 * Forwards every call of the Mutex interface to one kotlinx.coroutines Mutex, made in the
 * constructor and already held when locked is true.
 */
package concurrency;

import kotlin.coroutines.Continuation;

/**
 * Mutex that hands each call on to a kotlinx.coroutines Mutex.
 */
final class MutexImpl implements Mutex {
    private final kotlinx.coroutines.sync.Mutex mutex;

    public MutexImpl(boolean locked) {
        this.mutex = kotlinx.coroutines.sync.MutexKt.Mutex(locked);
    }

    @Override
    public void unlock(Object owner) {
        this.mutex.unlock(owner);
    }

    @Override
    public boolean tryLock(Object owner) {
        return this.mutex.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, Continuation continuation) {
        // Passes the caller's Continuation straight on, so the result is either the
        // coroutine-suspended marker, when it must wait, or the lock's own result.
        return this.mutex.lock(owner, continuation);
    }

    @Override
    public boolean isLocked() {
        return this.mutex.isLocked();
    }
}
