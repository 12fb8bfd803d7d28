package retry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.io.IOException;

/**
 * Error predicate that retries on any [IOException] or exception whose message
 * contains a 5xx HTTP status code.
 */
public final class TransientErrorPredicate implements ErrorPredicate {

    public static final TransientErrorPredicate INSTANCE = new TransientErrorPredicate();

    /**
     * Three digits starting with 5, bounded by word boundaries so longer numbers such as 5000 are
     * not taken as a status code.
     */
    private static final Regex STATUS_PATTERN = new Regex("\\b5\\d{2}\\b");

    private TransientErrorPredicate() {}

    @Override
    public boolean shouldRetry(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (error instanceof IOException) {
            return true;
        }
        String message = error.getMessage();
        // Non-IO errors with a null message never match, so they fail immediately.
        return message == null ? false : STATUS_PATTERN.containsMatchIn(message);
    }
}
