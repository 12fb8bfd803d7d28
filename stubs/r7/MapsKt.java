// Stands in for kotlin.collections.MapsKt under a renamed name; the same class as r7.O_2.
package r7;

public final class MapsKt extends O_2 {
    private MapsKt() {
    }
}
