package app.consent;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class CustomizeLambda implements Function3 {
    public static final CustomizeLambda INSTANCE = new CustomizeLambda();

    public final void content(RowScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // Only when changed has bit 16 set, bit 1 clear and composer.getSkipping() is true is the label
        // skipped; otherwise it is emitted.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1283704218, changed, -1, "org.brivivia.auth.ComposableSingletons$ConsentScreenKt.lambda-4.<anonymous> (ConsentScreen.kt:138)");
            }

            TextKt.Text("Customize", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            // traceEventEnd() is guarded by the same isTraceInProgress() check as traceEventStart(), so the calls stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.content((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
