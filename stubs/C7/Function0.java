// Stands in for kotlin.jvm.functions.Function0 under a renamed name; the same type as C7.a_2.
package C7;

public interface Function0 extends a_2 {
}
