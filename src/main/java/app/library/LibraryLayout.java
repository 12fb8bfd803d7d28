package app.library;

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

    private static final w7.a_2 ENTRIES = w7.b_2.a(values());
}
