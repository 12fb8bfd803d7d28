// Stands in for an outlined library helper that the type-name code calls on each type argument.
package android.support.v4.media.session;

public final class b_2 {
    private b_2() {
    }

    // Called before a type argument's (never reached) conversion; it has no effect.
    public static void a(Object value) {
    }
}
