package app.ui.overlay;

import C7.p_2;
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
    private static p_2 backgroundLambda =
            ComposableLambdaKt.composableLambdaInstance(1713860975, false, ControlBackgroundContent.INSTANCE);

    public final p_2 getBackgroundLambda() {
        return backgroundLambda;
    }
}
