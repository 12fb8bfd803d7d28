// Stands in for Compose runtime's ComposableLambdaKt: wraps the lambdas compiled code marks composable.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public class ComposableLambdaKt {
    protected ComposableLambdaKt() {
    }

    /** composableLambdaInstance */
    public static ComposableLambdaImpl c(int key, boolean tracked, Object block) {
        return new ComposableLambdaImpl(key, block);
    }

    public static ComposableLambdaImpl composableLambdaInstance(int key, boolean tracked, Object block) {
        return c(key, tracked, block);
    }

    /** composableLambda */
    public static ComposableLambdaImpl e(int key, boolean tracked, Object block, Composer composer, int changed) {
        return new ComposableLambdaImpl(key, block);
    }
}
