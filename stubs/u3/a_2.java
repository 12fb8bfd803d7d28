// Stands in for an unknown library's start call, made once with the application; its work can't be known, so it does none.
package u3;

import android.app.Application;

public final class a_2 {
    private a_2() {
    }

    public static void b(Application application) {
    }
}
