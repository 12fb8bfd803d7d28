// The Compose stand-in's activity results: launches wait here (what was asked for), and the host or a test
// hands back the result of the latest one, which goes to its onResult.
package androidx.activity.compose;

import java.util.ArrayDeque;

public final class ActivityResults {
    /**
     * Launches wait in this shared static stack rather than an activity's result registry as in
     * activity-compose; push and pop answer the latest launch first.
     */
    private static final ArrayDeque<Object[]> PENDING = new ArrayDeque<>();

    private ActivityResults() {
    }

    static synchronized void launched(ManagedActivityResultLauncher launcher, Object input) {
        PENDING.push(new Object[] {launcher, input});
    }

    /** The contract of the latest waiting launch, or null when none waits. */
    public static synchronized Object pendingContract() {
        return PENDING.isEmpty() ? null : ((ManagedActivityResultLauncher) PENDING.peek()[0]).contract;
    }

    /** Hands [result] (e.g. the picked folder's Uri, or null for cancelled) to the latest waiting launch. */
    public static void deliver(Object result) {
        ManagedActivityResultLauncher launcher;
        synchronized (ActivityResults.class) {
            if (PENDING.isEmpty()) {
                throw new IllegalStateException("No activity result is awaited");
            }
            launcher = (ManagedActivityResultLauncher) PENDING.pop()[0];
        }
        launcher.onResult.invoke(result);
    }
}
