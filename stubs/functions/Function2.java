// Stands in for kotlin.jvm.functions.Function2 under a renamed name; the same type as C7.p_2.
package functions;

public interface Function2 extends C7.Function2 {
}
