package app.ui.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

final class QuaternaryCrossContent implements Function3 {
    public static final QuaternaryCrossContent INSTANCE = new QuaternaryCrossContent();

    public final void render(State it, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(it, "it");
        // When the 2 and 4 bits of changed are clear, 4 is set if composer.changed(it) is true, else 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(it) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Example: changed = 16 with composer.changed(it) false gives dirty = 18, so rendering is skipped when composer.getSkipping() is
        // true.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1385207761, dirty, -1, "gg.padkit.ui.ComposableSingletons$DefaultCrossForegroundKt.lambda$1385207761.<anonymous> (DefaultCrossForeground.kt:74)");
        }
        // Same call as the other cross glyphs except for the icon from S.q_2; (dirty << 3) & 112 maps
        // 4 to 32.
        CrossGlyph.draw(null, it, 0.0f, 0.0f, VectorPainterKt.rememberVectorPainter(S.q_2.a(Icons.Filled.INSTANCE), composer, 0), null, 0L, 0L, 0L, 0L, composer, (dirty << 3 & 112) | VectorPainter.$stable << 12, 1005);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object progress, Object composer, Object changed) {
        render((State) progress, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
