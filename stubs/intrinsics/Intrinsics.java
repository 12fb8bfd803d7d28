// Stands in for kotlin.jvm.internal.Intrinsics under a renamed name; the same class as D7.t_2.
package intrinsics;

public class Intrinsics extends D7.t_2 {
    protected Intrinsics() {
    }
}
