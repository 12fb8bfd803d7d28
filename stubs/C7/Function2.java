// Stands in for kotlin.jvm.functions.Function2 under a renamed name; the same type as C7.p_2.
package C7;

public interface Function2 extends p_2 {
}
