// Stands in for activity-compose's ManagedActivityResultLauncher: a launch
// waits in ActivityResults until a result is handed back for it.
package androidx.activity.compose;

import kotlin.jvm.functions.Function1;

public final class ManagedActivityResultLauncher {
    final Object contract;
    final Function1 onResult;

    ManagedActivityResultLauncher(Object contract, Function1 onResult) {
        this.contract = contract;
        this.onResult = onResult;
    }

    public void launch(Object input) {
        // Only queues the launch and starts no activity, unlike activity-compose's launcher.
        ActivityResults.launched(this, input);
    }
}
