/*
 * Builds twenty composable lambdas for the game menu home screen once, during class
 * initialization. Each one wraps a stateless singleton lambda class with
 * ComposableLambdaKt.composableLambdaInstance under a fixed integer key. The lambdas form pairs
 * for ten menu entries: one draws an Icon and the other a Text. Both lambdas in a pair read the
 * same GameMenuStringIds label, and the icon uses that label as its content description. Callers
 * reach the lambdas through the getters on INSTANCE, which return whatever each static field holds
 * at the time of the call.
 */
package gamemenu;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambdas used by the game menu home screen
public final class GameMenuHomeComposables {
    /**
     * Shared instance for the getters. It is created before the lambda fields below, and its
     * construction reads none of them.
     */
    public static final GameMenuHomeComposables INSTANCE = new GameMenuHomeComposables();
    /**
     * Each key given to ComposableLambdaKt.composableLambdaInstance is repeated in that lambda's own ComposerKt.traceEventStart call, so change both
     * together. Fields load in declaration order, and each one loads its lambda class.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1349678718, false, GameMenuHomeLambda1.INSTANCE);
    /**
     * Pairs with lambda1: this one is the Text for firstEntryLabel and lambda1 is the Icon. The
     * same odd-icon, even-text pattern holds through lambda12.
     */
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1520518175, false, GameMenuHomeLambda2.INSTANCE);
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(277149483, false, GameMenuHomeLambda3.INSTANCE);
    /**
     * The false passed as the second argument is composableLambdaInstance's tracked flag, and all
     * twenty fields pass the same value.
     */
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-690811446, false, GameMenuHomeLambda4.INSTANCE);
    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-502680771, false, GameMenuHomeLambda5.INSTANCE);
    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(449151068, false, GameMenuHomeLambda6.INSTANCE);
    public static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(760573990, false, GameMenuHomeLambda7.INSTANCE);
    public static Function2 lambda8 = ComposableLambdaKt.composableLambdaInstance(642937221, false, GameMenuHomeLambda8.INSTANCE);
    public static Function2 lambda9 = ComposableLambdaKt.composableLambdaInstance(366344641, false, GameMenuHomeLambda9.INSTANCE);
    public static Function2 lambda10 = ComposableLambdaKt.composableLambdaInstance(-1290763616, false, GameMenuHomeLambda10.INSTANCE);
    public static Function2 lambda11 = ComposableLambdaKt.composableLambdaInstance(1516202415, false, GameMenuHomeLambda11.INSTANCE);
    public static Function2 lambda12 = ComposableLambdaKt.composableLambdaInstance(1345362958, false, GameMenuHomeLambda12.INSTANCE);
    /**
     * From here the pattern shifts: lambda13 is the seventh entry's Text and lambda14 its Icon,
     * while lambda15 through lambda18 go back to icon first.
     */
    public static Function2 lambda13 = ComposableLambdaKt.composableLambdaInstance(555384804, false, GameMenuHomeLambda13.INSTANCE);
    public static Function2 lambda14 = ComposableLambdaKt.composableLambdaInstance(1055587362, false, GameMenuHomeLambda14.INSTANCE);
    public static Function2 lambda15 = ComposableLambdaKt.composableLambdaInstance(326610309, false, GameMenuHomeLambda15.INSTANCE);
    public static Function2 lambda16 = ComposableLambdaKt.composableLambdaInstance(208973540, false, GameMenuHomeLambda16.INSTANCE);
    public static Function2 lambda17 = ComposableLambdaKt.composableLambdaInstance(1971405801, false, GameMenuHomeLambda17.INSTANCE);
    public static Function2 lambda18 = ComposableLambdaKt.composableLambdaInstance(1003444872, false, GameMenuHomeLambda18.INSTANCE);
    /**
     * Lambda20 passes z_2.a(Icons.Filled.INSTANCE) where the other icon entries pass a GameMenuIconIds
     * resource.
     */
    public static Function2 lambda19 = ComposableLambdaKt.composableLambdaInstance(-312542558, false, GameMenuHomeLambda19.INSTANCE);
    /**
     * Draws the tenth entry's icon and pairs with lambda19, which shows tenthEntryLabel as text.
     */
    public static Function2 lambda20 = ComposableLambdaKt.composableLambdaInstance(187660000, false, GameMenuHomeLambda20.INSTANCE);

    /**
     * Getters are declared in name order, so getLambda10 follows getLambda1. Each one returns its
     * field and does no lazy setup.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda10() {
        return lambda10;
    }

    public final Function2 getLambda11() {
        return lambda11;
    }

    public final Function2 getLambda12() {
        return lambda12;
    }

    public final Function2 getLambda13() {
        return lambda13;
    }

    public final Function2 getLambda14() {
        return lambda14;
    }

    public final Function2 getLambda15() {
        return lambda15;
    }

    public final Function2 getLambda16() {
        return lambda16;
    }

    public final Function2 getLambda17() {
        return lambda17;
    }

    public final Function2 getLambda18() {
        return lambda18;
    }

    public final Function2 getLambda19() {
        return lambda19;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda20() {
        return lambda20;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }

    public final Function2 getLambda5() {
        return lambda5;
    }

    public final Function2 getLambda6() {
        return lambda6;
    }

    public final Function2 getLambda7() {
        return lambda7;
    }

    public final Function2 getLambda8() {
        return lambda8;
    }

    public final Function2 getLambda9() {
        return lambda9;
    }
}
