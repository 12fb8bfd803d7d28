package app.ui.overlay;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the default composite-screen foreground, a composable that draws nothing.
 */
public final class CompositeForegroundHolder {
    public static final CompositeForegroundHolder INSTANCE = new CompositeForegroundHolder();

    /**
     * Built once at class load and shared; the key equals the one CompositeForegroundContent
     * passes to ComposerKt.traceEventStart.
     */
    private static Function2 foregroundLambda =
            ComposableLambdaKt.composableLambdaInstance(-1508602628, false, CompositeForegroundContent.INSTANCE);

    public final Function2 getForegroundLambda() {
        return foregroundLambda;
    }
}
