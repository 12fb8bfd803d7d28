/*
 * Renders one system card inside a section of a lazy vertical grid. The grid calls invoke with the
 * item scope, the item index, the composer and the change flags. GridItem then looks up the
 * SystemEntry at that index and draws it with GridSystemCard. The tap callback handed to the card
 * is remembered per entry and forwards that entry to the shared onSystemClick, while
 * onSettingsClick is passed through unchanged.
 */
package C4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyScopeDefaults;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import E4.GridSystemCardKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import Y4.SystemEntry;

import java.util.List;

import androidx.compose.ui.Modifier;

final class GridSystemItems implements Function4 {
    /**
     * Holds the entries of one section only. The index given to GridItem ranges from 0 to size -
     * 1, because gridSectionItems registers exactly entries.size() items for this instance.
     */
    final List $systems;
    final Function1 $onSystemClick;
    final Function0 $onSettingsClick;

    GridSystemItems(List systems, Function1 onSystemClick, Function0 onSettingsClick) {
        this.$systems = systems;
        this.$onSystemClick = onSystemClick;
        this.$onSettingsClick = onSettingsClick;
    }

    private static final Unit clickSystem(Function1 onSystemClick, SystemEntry systemEntry) {
        onSystemClick.invoke(systemEntry);
        return Unit.INSTANCE;
    }

    public final void GridItem(LazyGridItemScope $this$items, int index, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int dirty;
        // Each parameter owns a bit slot in the flags. In the 0x6 slot, 4 means the scope changed
        // and 2 means it stayed the same; 32 and 16 in the 0x30 slot mean the same for the index.
        // A slot the caller already filled is kept as it is.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed($this$items) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when bit 0 is clear and the 2, 16 and 128 bits are all set. For example,
        // caller flags 0x80 with an unchanged scope and index give 0x80 | 2 | 16 = 146.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(529905138, dirty, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.systems.MetaSystemsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MetaSystemScreen.kt:93)");
            }
            SystemEntry systemEntry = (SystemEntry) this.$systems.get(index);
            Modifier itemModifier = LazyScopeDefaults.animateItem$default($this$items, Modifier.Companion, null, null, null, 7, null);
            // The click lambda is recreated only when onSystemClick or this entry changed, or when
            // nothing is stored yet. Otherwise the card keeps receiving the same instance.
            composer.startReplaceGroup(1368230352);
            boolean changed = composer.changed(this.$onSystemClick) | composer.changed(systemEntry);
            Function1 onSystemClick = this.$onSystemClick;
            Object rememberedClick = composer.rememberedValue();
            if (changed || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (Function0) () -> clickSystem(onSystemClick, systemEntry);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            composer.endReplaceGroup();
            GridSystemCardKt.GridSystemCard(itemModifier, systemEntry, onClick, this.$onSettingsClick, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The boxed index and flags are unboxed through Number, so any numeric wrapper is
        // accepted.
        GridItem((LazyGridItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
