// Stands in for Compose runtime's ComposableLambdaKt: wraps the lambdas compiled code marks composable.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public class ComposableLambdaKt {
    protected ComposableLambdaKt() {
    }

    /** composableLambdaInstance */
    public static ComposableLambdaImpl composableLambdaInstance(int key, boolean tracked, Object block) {
        return new ComposableLambdaImpl(key, block);
    }

    /** composableLambda */
    public static ComposableLambdaImpl rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        // A new instance on every call, with composer and tracked ignored; Compose remembers one
        // instance per key in the composer and updates its block.
        return new ComposableLambdaImpl(key, block);
    }
}
