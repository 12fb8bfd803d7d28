// Stands in for Compose foundation's LazyListScope.items with defaults under its minified name (b).
package D;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class z_2 {
    private z_2() {
    }

    public static void b(LazyListScope scope, int count, Function1 key, Function1 contentType, Function4 itemContent, int defaults, Object marker) {
        scope.items(count, key, contentType, itemContent);
    }
}
