package app.ui.overlay;

import C7.q_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Default cross-face overlay composables: four icon glyphs and a fallback glyph.
 */
public final class CrossForegroundHolder {
    public static final CrossForegroundHolder INSTANCE = new CrossForegroundHolder();
    /**
     * Each lambda is built once at class load; its key equals the one its content class passes to
     * ComposerKt.traceEventStart.
     */
    private static q_2 crossPrimaryLambda =
            ComposableLambdaKt.composableLambdaInstance(-1140182, false, PrimaryCrossContent.INSTANCE);
    private static q_2 crossSecondaryLambda =
            ComposableLambdaKt.composableLambdaInstance(1741560139, false, SecondaryCrossContent.INSTANCE);
    private static q_2 crossTertiaryLambda =
            ComposableLambdaKt.composableLambdaInstance(-1697259025, false, TertiaryCrossContent.INSTANCE);
    private static q_2 crossQuaternaryLambda =
            ComposableLambdaKt.composableLambdaInstance(1385207761, false, QuaternaryCrossContent.INSTANCE);
    /**
     * The fallback draws FallbackGlyph instead of CrossGlyph and takes no icon.
     */
    private static q_2 crossFallbackLambda =
            ComposableLambdaKt.composableLambdaInstance(-1472152494, false, FallbackCrossContent.INSTANCE);

    public final q_2 getPrimaryLambda() {
        return crossPrimaryLambda;
    }

    public final q_2 getFallbackLambda() {
        return crossFallbackLambda;
    }

    public final q_2 getTertiaryLambda() {
        return crossTertiaryLambda;
    }

    public final q_2 getQuaternaryLambda() {
        return crossQuaternaryLambda;
    }

    public final q_2 getSecondaryLambda() {
        return crossSecondaryLambda;
    }
}
