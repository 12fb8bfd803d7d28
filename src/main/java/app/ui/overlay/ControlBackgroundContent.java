package app.ui.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class ControlBackgroundContent implements Function2 {
    public static final ControlBackgroundContent INSTANCE = new ControlBackgroundContent();

    public final void render(Composer composer, int i) {
        // Returns early when (i & 3) == 2 and composer.getSkipping(); otherwise the body between traceEventStart and traceEventEnd
        // draws nothing.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1713860975, i, -1, "gg.padkit.ui.ComposableSingletons$DefaultControlBackgroundKt.lambda$1713860975.<anonymous> (DefaultControlBackground.kt:47)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
