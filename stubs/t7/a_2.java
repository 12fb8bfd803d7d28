// Stands in for kotlin.comparisons.ComparisonsKt under its minified name; hands on to it.
package t7;

public class a_2 {
    protected a_2() {
    }

    // compareValues
    public static int d(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
