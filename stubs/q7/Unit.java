// Stands in for kotlin.Unit under a renamed name: a and INSTANCE are kotlin.Unit.INSTANCE.
package q7;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
