// Stands in for kotlin.jvm.functions.Function0 under a renamed name; the same type as C7.a_2.
package functions;

public interface Action extends C7.Function0 {
}
