// Stands in for the defaulted forms of Compose foundation's lazy DSL (item / items / animateItem with defaults).
package androidx.compose.foundation.lazy;

import androidx.compose.ui.AnyModifier;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class LazyScopeDefaults {
    protected LazyScopeDefaults() {
    }

    /** LazyListScope.item with defaults */
    public static void item$default(LazyListScope scope, Object key, Object contentType, Function3 content, int defaults, Object marker) {
        scope.item(key, contentType, content);
    }

    /** LazyListScope.items with defaults */
    public static void items$default(LazyListScope scope, int count, Function1 key, Function1 contentType, Function4 itemContent, int defaults,
            Object marker) {
        scope.items(count, key, contentType, itemContent);
    }

    /** LazyGridScope.item with defaults (the span is not used: one column here) */
    public static void item$default(LazyListScope scope, Object key, Function1 span, Object contentType, Function3 content, int defaults,
            Object marker) {
        scope.item(key, contentType, content);
    }

    /** LazyGridScope.items with defaults */
    public static void items$default(LazyListScope scope, int count, Function1 key, Function1 span, Function1 contentType, Function4 itemContent,
            int defaults, Object marker) {
        // The span is dropped here too, though Compose calls it for each item to size its cell.
        scope.items(count, key, contentType, itemContent);
    }

    /** animateItem with defaults (no animation here) */
    public static AnyModifier animateItem$default(LazyItemScope scope, Modifier modifier, Object fadeIn, Object placement, Object fadeOut,
            int defaults, Object marker) {
        return (AnyModifier) modifier;
    }
}
