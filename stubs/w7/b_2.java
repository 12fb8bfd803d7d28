// Stands in for kotlin.enums.EnumEntriesKt (enumEntries) under its minified name; hands on to it.
package w7;

import java.util.AbstractList;
import java.util.List;

public final class b_2 {
    private b_2() {
    }

    public static a_2 a(Enum[] entries) {
        return new Entries(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }

    private static final class Entries extends AbstractList implements a_2 {
        private final List entries;

        Entries(List entries) {
            this.entries = entries;
        }

        @Override
        public Object get(int index) {
            return entries.get(index);
        }

        @Override
        public int size() {
            return entries.size();
        }
    }
}
