// Stands in for Timber's log facade under its minified name (P8.a_2.a = Timber.Forest); hands on to Timber.
package P8;

import timber.log.Timber;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {}

    /** Error. */
    public void b(String message, Object... args) {
        Timber.e(message, args);
    }

    /** Info. */
    public void e(String message, Object... args) {
        Timber.i(message, args);
    }

    /** Debug. */
    public void f(String message, Object... args) {
        Timber.d(message, args);
    }
}
