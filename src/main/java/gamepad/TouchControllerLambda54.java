package gamepad;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import config.ConfigScope;

import controls.ControllerSettings;

import pads.SixthPadLayout;

import androidx.compose.ui.Modifier;

/**
 * The class keeps no state, so this single INSTANCE is shared by every caller.
 */
final class TouchControllerLambda54 implements Function5 {
    public static final TouchControllerLambda54 INSTANCE = new TouchControllerLambda54();

    public final void renderContent(ConfigScope config, Modifier modifier, ControllerSettings settings, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(config, "$this$Config");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(settings, "settings");
        // record per argument whether it changed, unless the caller already knows
        if ((changed & 6) == 0) {
            dirty = (composer.changed(config) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(settings) ? 256 : 128;
        }
        // nothing changed and the composer may skip this group
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            // Reached only when dirty & 0x493 equals 1170 (2+16+128+1024). That needs all three
            // slots to read 2, 16 and 128, the value 1 clear, and 1024 set by the caller. For
            // example, changed 1024 with every changed() false gives 1170.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(297964032, dirty, -1, "com.pelreno.touchinput.radial.settings.ComposableSingletons$TouchControllerIDKt.lambda-54.<anonymous> (TouchControllerID.kt:260)");
            }
            // 0x3FE keeps the three argument slots and drops 1 and 1024. A config change gives
            // dirty 1172, which masks to 1168 in the test above, so this call runs and passes on
            // 148.
            SixthPadLayout.secondaryPad(config, modifier, settings, composer, dirty & 0xE | dirty & 0x70 | dirty & 0x380, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object config, Object modifier, Object settings, Object composer, Object changed) {
        this.renderContent((ConfigScope)config, (Modifier)modifier, (ControllerSettings)settings, (Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
