// Stands in for kotlin.jvm.internal.Intrinsics under a renamed name; the same class as D7.t_2.
package runtime;

public class Checks extends D7.t_2 {
    protected Checks() {
    }
}
