package app.ui.overlay;

import C7.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import q7.L_2;

final class CompositeForegroundContent implements p_2 {
    public static final CompositeForegroundContent INSTANCE = new CompositeForegroundContent();

    public final void render(Composer composer, int i) {
        // Returns early when (i & 3) == 2 and composer.H(); otherwise the body between P and O
        // draws nothing.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1508602628, i, -1, "gg.padkit.ui.ComposableSingletons$DefaultCompositeForegroundKt.lambda$-1508602628.<anonymous> (DefaultCompositeForeground.kt:54)");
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
