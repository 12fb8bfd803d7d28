package gamepad;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import config.ConfigScope;

import controls.ControllerSettings;

import pads.FourthPadLayout;

import androidx.compose.ui.Modifier;

final class TouchControllerLambda9 implements Function5 {
    public static final TouchControllerLambda9 INSTANCE = new TouchControllerLambda9();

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
            // Reached only when dirty & 0x493 equals 1170. For example, changed 1024 with every changed()
            // false gives 2+16+128+1024 = 1170.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-455656431, dirty, -1, "com.pelreno.touchinput.radial.settings.ComposableSingletons$TouchControllerIDKt.lambda-9.<anonymous> (TouchControllerID.kt:126)");
            }
            // 0x3FE keeps the three slots and drops 1 and 1024. A config change gives 1172, which
            // masks to 1168 above, so this runs and passes on 148.
            FourthPadLayout.primaryPad(config, modifier, settings, composer, dirty & 0xE | dirty & 0x70 | dirty & 0x380, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Always returns Unit.INSTANCE. A fifth argument that is not a Number fails the cast.
     */
    @Override
    public Object invoke(Object config, Object modifier, Object settings, Object composer, Object changed) {
        this.renderContent((ConfigScope)config, (Modifier)modifier, (ControllerSettings)settings, (Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
