package app.prompt;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Both methods return Unit.INSTANCE at once and read none of their arguments.
 */
public final class PromptActions {
    public final Object awaitPrompt(Context context, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public final Object awaitPromptAt(Activity activity, long timeoutMillis, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
