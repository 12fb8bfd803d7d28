// Stands in for kotlin.jvm.functions.Function1 under a renamed name; the same type as C7.l_2.
package functions;

public interface BooleanConsumer extends C7.Function1 {
}
