/*
 * Immutable value holding retry limits and an exponential backoff schedule. The constructor
 * rejects inconsistent settings, so every instance satisfies maxAttempts ≥ 1, initialDelayMs > 0,
 * multiplier ≥ 1.0 and maxDelayMs ≥ initialDelayMs. computeDelay turns an attempt index into a
 * capped delay. equals, hashCode and toString cover all four fields.
 */
package retry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

/**
 * Configuration for retry logic including attempt count and backoff strategy.
 */
public final class RetryPolicy {
    private final int maxAttempts;
    private final long initialDelayMs;
    private final double multiplier;
    private final long maxDelayMs;

    public RetryPolicy(int maxAttempts, long initialDelayMs, double multiplier, long maxDelayMs) {
        this.maxAttempts = maxAttempts;
        this.initialDelayMs = initialDelayMs;
        this.multiplier = multiplier;
        this.maxDelayMs = maxDelayMs;
        // Fields are assigned before these checks, but a failed check throws, so no instance is
        // returned holding invalid values.
        if (maxAttempts < 1) {
            throw new IllegalArgumentException("maxAttempts must be at least 1".toString());
        }
        if (initialDelayMs <= 0L) {
            throw new IllegalArgumentException("initialDelayMs must be positive".toString());
        }
        // Written as a negated >= so that NaN, for which every comparison is false, is rejected as
        // well.
        if (!(multiplier >= 1.0)) {
            throw new IllegalArgumentException("multiplier must be at least 1.0".toString());
        }
        // Keeps the cap at or above the first delay, so computeDelay(0) returns initialDelayMs
        // unchanged.
        if (maxDelayMs < initialDelayMs) {
            throw new IllegalArgumentException("maxDelayMs must be >= initialDelayMs".toString());
        }
    }

    /**
     * The exponent is the attempt itself, so attempt 0 yields initialDelayMs. With the defaults of
     * 1000 ms and 2.0, attempt 3 gives 8000 ms and attempt 5 gives 32000 ms, which is capped to
     * 30000. The double product is truncated to long before capping, and a product beyond long
     * range converts to Long.MAX_VALUE and is capped as well.
     */
    public final long computeDelay(int attempt) {
        return RangesKt.coerceAtMost((long)(this.initialDelayMs * Math.pow(this.multiplier, attempt)), this.maxDelayMs);
    }

    public final int getMaxAttempts() {
        return this.maxAttempts;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RetryPolicy)) {
            return false;
        }
        retry.RetryPolicy retryPolicy = (retry.RetryPolicy)object;
        if (this.maxAttempts != retryPolicy.maxAttempts) {
            return false;
        }
        if (this.initialDelayMs != retryPolicy.initialDelayMs) {
            return false;
        }
        // Double.compare keeps equals consistent with the Double.hashCode used in hashCode.
        if (Double.compare(this.multiplier, retryPolicy.multiplier) != 0) {
            return false;
        }
        return this.maxDelayMs == retryPolicy.maxDelayMs;
    }

    @Override
    public int hashCode() {
        return ((this.maxAttempts * 31 + Long.hashCode(this.initialDelayMs)) * 31 + Double.hashCode(this.multiplier)) * 31 + Long.hashCode(this.maxDelayMs);
    }

    @Override
    public String toString() {
        return "RetryPolicy(maxAttempts=" + this.maxAttempts + ", initialDelayMs=" + this.initialDelayMs + ", multiplier=" + this.multiplier + ", maxDelayMs=" + this.maxDelayMs + ')';
    }

    /**
     * Each mask bit swaps in one default: bit 1 sets maxAttempts to 3, bit 2 sets initialDelayMs
     * to 1000, bit 4 sets multiplier to 2.0 and bit 8 sets maxDelayMs to 30000. The marker is not
     * read.
     */
    public RetryPolicy(int maxAttempts, long initialDelayMs, double multiplier, long maxDelayMs, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 3 : maxAttempts,
                (mask & 2) != 0 ? 1000L : initialDelayMs,
                (mask & 4) != 0 ? 2.0 : multiplier,
                (mask & 8) != 0 ? 30000L : maxDelayMs);
    }

    /**
     * No-argument form: all four defaults, through the default-argument constructor.
     */
    public RetryPolicy() {
        // Mask 15 sets all four bits, so the zeros passed here are replaced before validation and
        // never reach the checks.
        this(0, 0L, 0.0, 0L, 15, null);
    }
}
