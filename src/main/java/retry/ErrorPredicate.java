package retry;

/**
 * Determines whether a thrown [Throwable] should trigger a retry or fail immediately.
 */
public interface ErrorPredicate {
    /**
     * Returning false stops further attempts for this error.
     */
    boolean shouldRetry(Throwable error);
}
