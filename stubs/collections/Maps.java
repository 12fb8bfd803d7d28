// Stands in for kotlin.collections.MapsKt under a renamed name; hands on to it.
package collections;

import java.util.Map;

public final class Maps {
    private Maps() {
    }

    public static Map emptyMap() {
        return kotlin.collections.MapsKt.emptyMap();
    }
}
