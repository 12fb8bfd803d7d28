package app.ui.overlay;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the default Control background, a composable that draws nothing.
 */
public final class ControlBackgroundHolder {
    public static final ControlBackgroundHolder INSTANCE = new ControlBackgroundHolder();

    /**
     * Built once at class load and shared; the key equals the one ControlBackgroundContent passes
     * to ComposerKt.traceEventStart.
     */
    private static Function2 backgroundLambda =
            ComposableLambdaKt.composableLambdaInstance(1713860975, false, ControlBackgroundContent.INSTANCE);

    public final Function2 getBackgroundLambda() {
        return backgroundLambda;
    }
}
