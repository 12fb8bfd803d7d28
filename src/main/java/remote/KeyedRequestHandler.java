/*
 * Keyed fetch, remove and store operations, each taking a Continuation and returning Object,
 * suspend style.
 */
package remote;

import kotlin.coroutines.Continuation;

public interface KeyedRequestHandler {
    public Object fetch(String string, Continuation continuation);

    public Object remove(String string, Continuation continuation);

    public Object store(String string, Continuation continuation);
}
