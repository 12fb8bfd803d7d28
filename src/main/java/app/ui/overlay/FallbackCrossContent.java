package app.ui.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

final class FallbackCrossContent implements Function3 {
    public static final FallbackCrossContent INSTANCE = new FallbackCrossContent();

    public final void render(State it, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(it, "it");
        // When the 2 and 4 bits of i are clear, 4 is set if composer.changed(it) is true, else 2.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(it) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Example: i = 16 with changed false gives i2 = 18, so rendering is skipped when composer.getSkipping() is
        // true.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1472152494, i2, -1, "gg.padkit.ui.ComposableSingletons$DefaultCrossForegroundKt.lambda$-1472152494.<anonymous> (DefaultCrossForeground.kt:80)");
        }
        // (i2 << 3) & 112 shifts the it bits into place (i2 = 2 gives 16) for FallbackGlyph.
        FallbackGlyph.draw(null, it, 0L, 0L, composer, i2 << 3 & 112, 13);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        render((State) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
