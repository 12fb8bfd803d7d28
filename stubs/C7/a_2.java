// Stands in for kotlin.jvm.functions.Function0 under its minified name.
package C7;

public interface a_2 extends kotlin.jvm.functions.Function0 {
}
