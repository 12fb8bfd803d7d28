/*
 * Holds four composable lambda wrappers, one for each consent-button label. Each is created once
 * with a fixed key that matches the trace key inside its label's content method. The getters
 * return these shared instances, so the screen reuses the same objects on every call.
 */
package app.consent;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ConsentScreenSingletons {
    public static final ConsentScreenSingletons INSTANCE = new ConsentScreenSingletons();

    /**
     * The second argument, false, creates the wrapper untracked.
     */
    public static Function3 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-721007376, false, SaveButtonLambda.INSTANCE);

    public static Function3 lambda_2 = ComposableLambdaKt.composableLambdaInstance(847959943, false, AcceptAllLambda.INSTANCE);

    public static Function3 lambda_3 = ComposableLambdaKt.composableLambdaInstance(-821094203, false, RejectAllLambda.INSTANCE);

    public static Function3 lambda_4 = ComposableLambdaKt.composableLambdaInstance(1283704218, false, CustomizeLambda.INSTANCE);

    public final Function3 getSaveButtonContent() {
        return lambda_1;
    }

    public final Function3 getAcceptAllButtonContent() {
        return lambda_2;
    }

    public final Function3 getRejectButtonContent() {
        return lambda_3;
    }

    public final Function3 getCustomizeButtonContent() {
        return lambda_4;
    }
}
