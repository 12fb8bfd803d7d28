// Stands in for Compose runtime's SnapshotStateMap: a map whose changes make the composition run again.
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.Snapshots;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Reads register nothing here, unlike Compose's map, which records each read in the current
 * snapshot.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SnapshotStateMap extends LinkedHashMap {
    @Override
    public Object put(Object key, Object value) {
        boolean had = containsKey(key);
        Object old = super.put(key, value);
        if (!had || !Objects.equals(old, value)) {
            Snapshots.changed();
        }
        return old;
    }

    /** toMap: a copy */
    public java.util.Map toMap() {
        return new LinkedHashMap(this);
    }

    @Override
    public Object remove(Object key) {
        boolean had = containsKey(key);
        Object old = super.remove(key);
        if (had) {
            Snapshots.changed();
        }
        return old;
    }

    @Override
    public void clear() {
        if (!isEmpty()) {
            Snapshots.changed();
        }
        super.clear();
    }
}
