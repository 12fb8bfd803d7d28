// Stands in for kotlin.Unit under a renamed name: a is kotlin.Unit.INSTANCE.
package stdlib;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
