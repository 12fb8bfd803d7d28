/*
 * Supplies five shared composable lambdas that take a State, each wrapping a singleton content
 * class. Four pass CrossGlyph a vector painter built from Icons.Filled, and the fallback draws
 * through FallbackGlyph. The getters hand out the static lambdas built when the class loads.
 */
package app.ui.overlay;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Default cross-face overlay composables: four icon glyphs and a fallback glyph.
 */
public final class CrossForegroundHolder {
    /**
     * INSTANCE exists only to reach the getters; the fields are static, so every caller gets the
     * same lambda objects.
     */
    public static final CrossForegroundHolder INSTANCE = new CrossForegroundHolder();
    /**
     * Each lambda is built once at class load; its key equals the one its content class passes to
     * ComposerKt.traceEventStart.
     */
    private static Function3 crossPrimaryLambda =
            ComposableLambdaKt.composableLambdaInstance(-1140182, false, PrimaryCrossContent.INSTANCE);
    private static Function3 crossSecondaryLambda =
            ComposableLambdaKt.composableLambdaInstance(1741560139, false, SecondaryCrossContent.INSTANCE);
    private static Function3 crossTertiaryLambda =
            ComposableLambdaKt.composableLambdaInstance(-1697259025, false, TertiaryCrossContent.INSTANCE);
    private static Function3 crossQuaternaryLambda =
            ComposableLambdaKt.composableLambdaInstance(1385207761, false, QuaternaryCrossContent.INSTANCE);
    private static Function3 crossFallbackLambda =
            ComposableLambdaKt.composableLambdaInstance(-1472152494, false, FallbackCrossContent.INSTANCE);

    /**
     * Each getter returns the same object on every call, so the lambda stays identical across
     * recompositions.
     */
    public final Function3 getPrimaryLambda() {
        return crossPrimaryLambda;
    }

    public final Function3 getFallbackLambda() {
        return crossFallbackLambda;
    }

    public final Function3 getTertiaryLambda() {
        return crossTertiaryLambda;
    }

    public final Function3 getQuaternaryLambda() {
        return crossQuaternaryLambda;
    }

    public final Function3 getSecondaryLambda() {
        return crossSecondaryLambda;
    }
}
