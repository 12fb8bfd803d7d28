// Stands in for kotlin.jvm.internal.Intrinsics under a renamed name; the same class as D7.t_2.
package D7;

public class Intrinsics extends t_2 {
    protected Intrinsics() {
    }
}
