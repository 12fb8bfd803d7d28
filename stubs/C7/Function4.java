// Stands in for kotlin.jvm.functions.Function4 under a renamed name; the same type as C7.r_2.
package C7;

// Its implementers override invoke, and r hands on to it.
public interface Function4 extends r_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object r(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
