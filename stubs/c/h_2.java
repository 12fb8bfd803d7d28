// Stands in for activity-result's ManagedActivityResultLauncher under its minified name (a = launch): a launch
// waits in ActivityResults until a result is handed back for it.
package c;

import kotlin.jvm.functions.Function1;

public final class h_2 {
    final Object contract;
    final Function1 onResult;

    h_2(Object contract, Function1 onResult) {
        this.contract = contract;
        this.onResult = onResult;
    }

    public void a(Object input) {
        ActivityResults.launched(this, input);
    }

    public void launch(Object input) {
        a(input);
    }
}
