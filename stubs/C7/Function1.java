// Stands in for kotlin.jvm.functions.Function1 under a renamed name; the same type as C7.l_2.
package C7;

public interface Function1 extends l_2 {
}
