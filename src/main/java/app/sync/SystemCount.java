/*
 * Immutable pairing of a system identifier with an integer count, compared, hashed and printed by
 * value; component1 and component2 return the fields in constructor order for destructuring.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class SystemCount {
    private final String systemId;
    private final int count;

    public SystemCount(String systemId, int count) {
        this.systemId = systemId;
        this.count = count;
    }

    public final String component1() {
        return systemId;
    }

    public final int component2() {
        return count;
    }

    public final int getCount() {
        return count;
    }

    public final String getSystemId() {
        return systemId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SystemCount)) {
            return false;
        }
        SystemCount other = (SystemCount) object;
        // Ids are compared by content rather than by reference, and the count is checked only once
        // they match.
        if (!Intrinsics.areEqual(systemId, other.systemId)) {
            return false;
        }
        return count == other.count;
    }

    @Override
    public int hashCode() {
        // For example, id "a" (hash 97) with count 2 gives 97*31+2 = 3009.
        return systemId.hashCode() * 31 + count;
    }

    @Override
    public String toString() {
        return "SystemCount(systemId=" + systemId + ", count=" + count + ")";
    }
}
