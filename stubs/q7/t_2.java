// Stands in for kotlin.Pair under its minified name (kotlin.Pair is final): a/c/getFirst/component1 give the first value, b/component2 the second.
package q7;

public class t_2 {
    private final Object first;
    private final Object second;

    public t_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object a() {
        return first;
    }

    public final Object b() {
        return second;
    }

    public final Object c() {
        return first;
    }

    public final Object getFirst() {
        return first;
    }

    public final Object component1() {
        return first;
    }

    public final Object component2() {
        return second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
