// Stands in for kotlin.jvm.functions.Function2 under its minified name.
package C7;

public interface p_2 extends kotlin.jvm.functions.Function2 {
}
