/*
 * Builds headed sections from a flat list of library entries. groupItems asks groupLabel for each
 * entry's heading, collects entries under that exact string in a map, then sorts the buckets by
 * heading and each bucket by title, both lower-cased with Locale.ROOT. groupLabel derives headings
 * from the entry's platform id, developer or title. A failed platform or company lookup becomes
 * the raw platform id or the localised missing label, so one bad entry doesn't abort the grouping.
 */
package app.library;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;

import company.CompanyNames;

import entity.LibraryEntry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import platform.Platform;
import platform.PlatformCompanies;

import q7.v_2;

import resources.GameMenuStringIds;

/**
 * Groups a library list under the chosen [LibraryGrouping]: one (heading, items) pair per
 * group, groups ordered by heading and items ordered by title, both case-insensitively.
 * [LibraryGrouping.NONE] yields a single group with a null heading and the list as given.
 * The context resolves the localised fallback and platform-name strings.
 */
public abstract class LibraryGrouper {

    public static List groupItems(List<? extends LibraryEntry> items, LibraryGrouping grouping, Context context) {
        Intrinsics.checkNotNullParameter(items, "<this>");
        Intrinsics.checkNotNullParameter(grouping, "grouping");
        Intrinsics.checkNotNullParameter(context, "context");
        // NONE hands back the caller's own list inside the pair, unsorted and uncopied, and skips
        // every label lookup.
        if (grouping == LibraryGrouping.NONE) return CollectionsKt.listOf(TuplesKt.to(null, items));
        // Keys are exact strings, so "Sega" and "SEGA" land in separate buckets. The
        // case-insensitive sort below treats them as equal and, being stable, keeps them adjacent
        // in first-seen order.
        Map buckets = new LinkedHashMap();
        for (LibraryEntry entry : items) {
            String groupLabel = groupLabel(entry, grouping, context);
            List bucket = (List) buckets.get(groupLabel);
            if (bucket == null) {
                bucket = new ArrayList<>();
                buckets.put(groupLabel, bucket);
            }
            bucket.add(entry);
        }
        // Locale.ROOT keeps the order independent of the device language. Example: headings "b",
        // "A", "#" compare as "b", "a", "#" and sort to "#", "A", "b", since '#' sorts below any
        // letter.
        Iterable<Pair> sortedGroups = CollectionsKt.sortedWith(MapsKt.toList(buckets), new Comparator() {
            @Override
            public final int compare(Object firstGroup, Object secondGroup) {
                String key = (String) ((Pair) firstGroup).getFirst();
                Locale locale = Locale.ROOT;
                String firstLower = key.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(firstLower, "toLowerCase(...)");
                String secondLower = ((String) ((Pair) secondGroup).getFirst()).toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(secondLower, "toLowerCase(...)");
                return ComparisonsKt.compareValues(firstLower, secondLower);
            }
        });
        // Presized to the group count; each output pair keeps the heading and swaps the bucket for
        // a new list sorted by title.
        ArrayList grouped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedGroups, 10));
        for (Pair group : sortedGroups) {
            grouped.add(TuplesKt.to(group.component1(), CollectionsKt.sortedWith((List) group.component2(), new Comparator() {
                @Override
                public final int compare(Object firstEntry, Object secondEntry) {
                    // Titles use the same lower-casing, so "apple" comes before "Banana", though a
                    // raw comparison would put 'B' before 'a'.
                    String title = ((LibraryEntry) firstEntry).getTitle();
                    Locale locale = Locale.ROOT;
                    String firstLower = title.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(firstLower, "toLowerCase(...)");
                    String secondLower = ((LibraryEntry) secondEntry).getTitle().toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(secondLower, "toLowerCase(...)");
                    return ComparisonsKt.compareValues(firstLower, secondLower);
                }
            })));
        }
        return grouped;
    }

    /**
     * Returns the heading for one entry; each mode reads a different field, and only the system
     * and company modes catch failures and fall back.
     */
    private static String groupLabel(LibraryEntry entry, LibraryGrouping libraryGrouping, Context context) {
        String name;
        switch (libraryGrouping) {
            case SYSTEM:
                Object systemName;
                try {
                    // fromId, getNameRes or getString may throw. The catch records the failure,
                    // and the platform id then becomes the heading, so an unrecognised id still
                    // gets its own section named after itself.
                    systemName = v_2.b(context.getString(Platform.Companion.fromId(entry.getPlatformId()).getNameRes()));
                } catch (Throwable error) {
                    systemName = v_2.b(ResultKt.createFailure(error));
                }
                String platformId = entry.getPlatformId();
                if (v_2.g(systemName)) {
                    systemName = platformId;
                }
                return (String) systemName;
            case COMPANY:
                Object companyName;
                try {
                    // A throw anywhere in the platform, company or label lookup sends the entry to
                    // the shared localised missing label instead.
                    companyName = v_2.b(CompanyNames.labelOf(PlatformCompanies.companyOf(Platform.Companion.fromId(entry.getPlatformId()))));
                } catch (Throwable error) {
                    companyName = v_2.b(ResultKt.createFailure(error));
                }
                String companyFallback = context.getString(GameMenuStringIds.groupingMissing);
                if (v_2.g(companyName)) {
                    companyName = companyFallback;
                }
                return (String) companyName;
            case DEVELOPER:
                String developer = entry.getDeveloper();
                // A null developer, or one for which StringsKt.isBlank is true, goes under the localised
                // missing label.
                if (developer != null && !StringsKt.isBlank(developer)) {
                    return developer;
                }
                String developerFallback = context.getString(GameMenuStringIds.groupingMissing);
                Intrinsics.checkNotNullExpressionValue(developerFallback, "getString(...)");
                return developerFallback;
            case ALPHABETICAL:
                // Example: "zelda" gives "Z", while "1942" and an empty title give "#". "éclair"
                // gives "É", since Character.isLetter is not limited to ASCII.
                Character firstChar = StringsKt.firstOrNull(entry.getTitle());
                if (firstChar == null) {
                    return "#";
                }
                char upperCase = Character.toUpperCase(firstChar.charValue());
                if (Character.isLetter(upperCase)) {
                    name = String.valueOf(upperCase);
                } else {
                    name = "#";
                }
                if (name != null) {
                    return name;
                }
                return "#";
            case NONE:
                return "";
        }
        throw new NoWhenBranchMatchedException();
    }
}
