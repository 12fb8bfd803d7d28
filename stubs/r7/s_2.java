// Stands in for kotlin.collections.CollectionsKt under its minified name; hands on to it.
package r7;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class s_2 {
    protected s_2() {
    }

    // singleOrNull
    public static Object D0(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    // collectionSizeOrDefault
    public static int w(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    // sortedWith
    public static List F0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    // listOf(element)
    public static List e(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List emptyList() {
        return CollectionsKt.emptyList();
    }

    // firstOrNull
    public static Object g0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    // joinToString with defaults: each set mask bit from 2 to 32 takes the default of prefix,
    // postfix, limit, truncated and transform.
    public static String o0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform, int mask, Object marker) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
