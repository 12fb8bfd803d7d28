// Stands in for kotlin.ranges.RangesKt under a renamed name; hands on to it.
package ranges;

public final class Ranges {
    private Ranges() {
    }

    public static long coerceAtMost(long value, long maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
}
