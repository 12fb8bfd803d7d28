/*
 * Draws the captured header text through SectionHeader as a LazyColumn item body; listSectionItems
 * adds it above the rows of a section that has a non-null header.
 */
package C4;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class ListHeaderItem implements Function3 {
    final String $header;

    ListHeaderItem(String header) {
        this.$header = header;
    }

    public final void Content(LazyItemScope $this$item, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips when bit 0 is clear and bit 16 is set, for example flags 0x10 while the composer
        // is skipping. The scope is never compared, because the body does not read it.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-648451462, changedFlags, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.systems.MetaSystemsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MetaSystemScreen.kt:108)");
            }
            // SectionHeader is private, so the call goes through the public access$SectionHeader
            // bridge.
            MetaSystemScreenKt.access$SectionHeader(this.$header, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
