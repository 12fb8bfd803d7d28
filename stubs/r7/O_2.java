// Stands in for kotlin.collections.MapsKt (toList) under its minified name; its pairs are q7.Pair.
package r7;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class O_2 {
    protected O_2() {
    }

    public static List y(Map map) {
        return toList(map);
    }

    public static List toList(Map map) {
        List pairs = new ArrayList(map.size());
        for (Object entry : map.entrySet()) {
            pairs.add(new q7.Pair(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue()));
        }
        return pairs;
    }
}
