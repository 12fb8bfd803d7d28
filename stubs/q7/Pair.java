// Stands in for kotlin.Pair under a renamed name; the same type as q7.t_2.
package q7;

public final class Pair extends t_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
