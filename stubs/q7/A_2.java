// Stands in for kotlin.TuplesKt (to) under its minified name.
package q7;

public class A_2 {
    protected A_2() {
    }

    public static Pair a(Object first, Object second) {
        return new Pair(first, second);
    }

    public static Pair to(Object first, Object second) {
        return new Pair(first, second);
    }
}
