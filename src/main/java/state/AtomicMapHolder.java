/*
 * Holds a map in a volatile Object field that starts as an empty map, and looks up keys in
 * whatever map is currently stored.
 */
package state;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicMapHolder {
    private static final AtomicReferenceFieldUpdater current$FU = AtomicReferenceFieldUpdater.newUpdater(AtomicMapHolder.class, Object.class, "current");
    private volatile Object current;

    public AtomicMapHolder() {
        Map map = MapsKt.emptyMap();
        this.current = map;
    }

    /**
     * A null key throws through checkNotNullParameter. Otherwise the field is cast to Map and
     * queried, giving null for an absent key.
     */
    public final Object get(Object object) {
        Intrinsics.checkNotNullParameter(object, "key");
        return ((Map)current).get(object);
    }
}
