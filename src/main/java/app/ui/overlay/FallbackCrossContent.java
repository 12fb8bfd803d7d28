package app.ui.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

final class FallbackCrossContent implements Function3 {
    public static final FallbackCrossContent INSTANCE = new FallbackCrossContent();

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
            ComposerKt.traceEventStart(-1472152494, dirty, -1, "gg.padkit.ui.ComposableSingletons$DefaultCrossForegroundKt.lambda$-1472152494.<anonymous> (DefaultCrossForeground.kt:80)");
        }
        // (dirty << 3) & 112 shifts the it bits into place (dirty = 2 gives 16) for FallbackGlyph.
        FallbackGlyph.draw(null, it, 0L, 0L, composer, dirty << 3 & 112, 13);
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
