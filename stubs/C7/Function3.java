// Stands in for kotlin.jvm.functions.Function3 under a renamed name; the same type as C7.q_2.
package C7;

// Its implementers override either invoke or g; each hands on to the other.
public interface Function3 extends q_2 {
    @Override
    default Object g(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
