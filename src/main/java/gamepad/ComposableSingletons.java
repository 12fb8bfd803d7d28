/*
 * Builds each pad-half lambda once, when the class loads, and keeps it in a static field that
 * every use shares. MobileGameScreen calls these through TouchControllerID with the pad's
 * ConfigScope, a Modifier, the ControllerSettings, the current Composer and 0 for the changed
 * flags.
 */
package gamepad;

import kotlin.jvm.functions.Function5;

import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambdas the touch controller ids choose their pad halves from
public final class ComposableSingletons {
    /**
     * No instances are made; the class only holds static fields.
     */
    private ComposableSingletons() {
    }

    /**
     * The first argument is the key the Compose runtime gives this lambda's group, so each field
     * needs its own, and false builds the lambda untracked. The block is the TouchControllerLambda
     * instance with the same number.
     */
    public static final Function5 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1186114293, false, TouchControllerLambda1.INSTANCE);
    public static final Function5 lambda6 = ComposableLambdaKt.composableLambdaInstance(-637036716, false, TouchControllerLambda6.INSTANCE);
    public static final Function5 lambda7 = ComposableLambdaKt.composableLambdaInstance(1201349810, false, TouchControllerLambda7.INSTANCE);
    public static final Function5 lambda8 = ComposableLambdaKt.composableLambdaInstance(2000924339, false, TouchControllerLambda8.INSTANCE);
    public static final Function5 lambda9 = ComposableLambdaKt.composableLambdaInstance(-455656431, false, TouchControllerLambda9.INSTANCE);
    public static final Function5 lambda10 = ComposableLambdaKt.composableLambdaInstance(343918098, false, TouchControllerLambda10.INSTANCE);
    public static final Function5 lambda11 = ComposableLambdaKt.composableLambdaInstance(-2112662672, false, TouchControllerLambda11.INSTANCE);
    public static final Function5 lambda12 = ComposableLambdaKt.composableLambdaInstance(-1313088143, false, TouchControllerLambda12.INSTANCE);
    public static final Function5 lambda13 = ComposableLambdaKt.composableLambdaInstance(525298383, false, TouchControllerLambda13.INSTANCE);
    public static final Function5 lambda14 = ComposableLambdaKt.composableLambdaInstance(1324872912, false, TouchControllerLambda14.INSTANCE);
    public static final Function5 lambda15 = ComposableLambdaKt.composableLambdaInstance(-1131707858, false, TouchControllerLambda15.INSTANCE);
    public static final Function5 lambda16 = ComposableLambdaKt.composableLambdaInstance(-332133329, false, TouchControllerLambda16.INSTANCE);
    public static final Function5 lambda17 = ComposableLambdaKt.composableLambdaInstance(1506253197, false, TouchControllerLambda17.INSTANCE);
    /**
     * lambda54 is the right half of the N3DS pad, paired with lambda17 as its left.
     */
    public static final Function5 lambda54 = ComposableLambdaKt.composableLambdaInstance(297964032, false, TouchControllerLambda54.INSTANCE);
}
