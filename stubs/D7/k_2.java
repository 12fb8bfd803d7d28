// Stands in for kotlin.jvm.internal.DefaultConstructorMarker under its minified name (always null).
package D7;

public class k_2 {
    protected k_2() {
    }
}
