// Stands in for kotlin.collections.ArraysKt (joinTo) under its minified name; hands on to it.
package r7;

import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    // joinTo with defaults: each set mask bit from 2 to 64 takes the default of separator, prefix,
    // postfix, limit, truncated and transform.
    public static Appendable m0(Object[] array, Appendable buffer, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform, int mask, Object marker) {
        return ArraysKt.joinTo(array, buffer, (mask & 2) != 0 ? ", " : separator, (mask & 4) != 0 ? "" : prefix,
                (mask & 8) != 0 ? "" : postfix, (mask & 16) != 0 ? -1 : limit, (mask & 32) != 0 ? "..." : truncated,
                (mask & 64) != 0 ? null : transform);
    }
}
