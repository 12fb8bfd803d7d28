/*
 * Contract for a waiter that can be cancelled, or awaited through a coroutine Continuation.
 */
package concurrency;

import kotlin.coroutines.Continuation;

public interface CancellableWaiter {
    public void cancel();

    public Object await(Continuation continuation);
}
