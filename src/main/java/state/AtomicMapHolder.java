package state;

import runtime.Checks;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import collections.Maps;

public final class AtomicMapHolder {
    /**
     * Allows compare-and-set on the volatile current field without wrapping it in an
     * AtomicReference.
     */
    private static final AtomicReferenceFieldUpdater current$FU = AtomicReferenceFieldUpdater.newUpdater(AtomicMapHolder.class, Object.class, "current");
    private volatile Object current;

    public AtomicMapHolder() {
        Map map = Maps.emptyMap();
        this.current = map;
    }

    public final Object get(Object object) {
        Checks.checkNotNullParameter(object, "key");
        // A single volatile read of the latest published map, with no lock taken.
        return ((Map)current).get(object);
    }
}
