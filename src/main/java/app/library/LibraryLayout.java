package app.library;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The two ways the LIBRARY screen can be laid out — a grid or a list.
 * Persisted by [LibraryPrefs], defaulting to [GRID].
 */
public enum LibraryLayout {
    /**
     * Names are persisted; renaming one resets a saved layout to GRID.
     */
    GRID,
    LIST;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
