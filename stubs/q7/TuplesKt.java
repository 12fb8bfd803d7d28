// Stands in for kotlin.TuplesKt under a renamed name; the same class as q7.A_2.
package q7;

public final class TuplesKt extends A_2 {
    private TuplesKt() {
    }
}
