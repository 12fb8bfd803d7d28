// Stands in for kotlin.jvm.functions.Function3 under a renamed name; the same type as C7.q_2.
package functions;

public interface Function3 extends C7.q_2 {
}
