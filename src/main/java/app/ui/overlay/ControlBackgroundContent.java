/*
 * Composable body for the default control background, shared as INSTANCE and registered by
 * ControlBackgroundHolder under the key this render traces with. Compose calls invoke with the
 * Composer and boxed change flags. render skips when allowed, and otherwise only opens and closes
 * a trace section while tracing is on.
 */
package app.ui.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class ControlBackgroundContent implements Function2 {
    public static final ControlBackgroundContent INSTANCE = new ControlBackgroundContent();

    public final void render(Composer composer, int changed) {
        // Returns early when (changed & 3) == 2 and composer.getSkipping(); otherwise the body between traceEventStart and traceEventEnd
        // draws nothing.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1713860975, changed, -1, "gg.padkit.ui.ComposableSingletons$DefaultControlBackgroundKt.lambda$1713860975.<anonymous> (DefaultControlBackground.kt:47)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed may be any boxed Number; it is narrowed to int before render reads its low bits.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
