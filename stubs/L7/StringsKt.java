// Stands in for kotlin.text.StringsKt under a renamed name; the same class as L7.p_2.
package L7;

public final class StringsKt extends p_2 {
    private StringsKt() {
    }
}
