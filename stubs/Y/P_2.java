// Stands in for Compose runtime's EffectsKt (DisposableEffect) under its minified name.
package Y;

import kotlin.jvm.functions.Function1;

public final class P_2 {
    private P_2() {
    }

    public static void a(Object key, Function1 effect, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect);
    }
}
