package app.prompt;

import android.app.Activity;
import android.content.Context;

import q7.L_2;

import kotlin.coroutines.Continuation;

/**
 * Both methods return L_2.a at once and read none of their arguments.
 */
public final class PromptActions {
    public final Object awaitPrompt(Context context, Continuation continuation) {
        return L_2.a;
    }

    public final Object awaitPromptAt(Activity activity, long timeoutMillis, Continuation continuation) {
        return L_2.a;
    }
}
