package app.prompt;

import android.app.Activity;
import android.content.Context;

import q7.L_2;

import u7.d_2;

/**
 * Both methods return L_2.a at once and read none of their arguments.
 */
public final class PromptActions {
    public final Object awaitPrompt(Context context, d_2 continuation) {
        return L_2.a;
    }

    public final Object awaitPromptAt(Activity activity, long timeoutMillis, d_2 continuation) {
        return L_2.a;
    }
}
