// Stands in for kotlin.comparisons.ComparisonsKt under a renamed name; the same class as t7.a_2.
package t7;

public final class ComparisonsKt extends a_2 {
    private ComparisonsKt() {
    }
}
