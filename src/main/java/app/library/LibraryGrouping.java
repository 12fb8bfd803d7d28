package app.library;

import resources.GameMenuStringIds;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How the LIBRARY list is grouped into sections — by company, system, developer, or
 * first letter. Persisted by [LibraryPrefs]. [NONE] keeps the list in a single group.
 * The label is a string-resource id from [GameMenuStringIds]; the grouping itself is
 * in [LibraryGrouper].
 */
public enum LibraryGrouping {
    /**
     * Constant names are stored by LibraryPrefs, so renaming one makes saved choices fall back to
     * NONE.
     */
    NONE(GameMenuStringIds.groupingNone),
    COMPANY(GameMenuStringIds.groupingCompany),
    SYSTEM(GameMenuStringIds.groupingSystem),
    DEVELOPER(GameMenuStringIds.groupingDeveloper),
    ALPHABETICAL(GameMenuStringIds.groupingAlphabetical);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int labelRes;

    LibraryGrouping(int labelRes) {
        this.labelRes = labelRes;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }
}
