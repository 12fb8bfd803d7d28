// Stands in for kotlin.Unit under its minified name: a is kotlin.Unit.INSTANCE.
package q7;

public final class L_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private L_2() {
    }
}
