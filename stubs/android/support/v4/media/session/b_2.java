// Stands in for an outlined library helper that the type-name code calls on each type argument
// before its (never reached) conversion; it has no effect.
package android.support.v4.media.session;

public final class b_2 {
    private b_2() {
    }

    public static void a(Object value) {
    }
}
