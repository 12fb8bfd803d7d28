// Stands in for kotlin.jvm.functions.Function1 under its minified name (j = invoke).
package C7;

public interface l_2 extends kotlin.jvm.functions.Function1 {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
