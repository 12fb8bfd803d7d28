package app.ui.overlay;

import C7.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import q7.L_2;

final class ControlBackgroundContent implements p_2 {
    public static final ControlBackgroundContent INSTANCE = new ControlBackgroundContent();

    public final void render(Composer composer, int i) {
        // Returns early when (i & 3) == 2 and composer.H(); otherwise the body between P and O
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
        return L_2.a;
    }
}
