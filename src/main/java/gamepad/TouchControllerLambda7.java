/*
 * Wraps ThirdPadLayout.primaryPad as a five-argument function value. invoke unboxes the flags and
 * calls renderContent, which builds the change mask for config, modifier and settings, skips when
 * nothing changed and the composer allows it, and otherwise calls the pad.
 */
package gamepad;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import config.ConfigScope;

import controls.ControllerSettings;

import pads.ThirdPadLayout;

import androidx.compose.ui.Modifier;

final class TouchControllerLambda7 implements Function5 {
    /**
     * Stateless, so this instance is shared by every caller.
     */
    public static final TouchControllerLambda7 INSTANCE = new TouchControllerLambda7();

    public final void renderContent(ConfigScope config, Modifier modifier, ControllerSettings settings, Composer composer, int changed) {
        int dirty;
        // A null argument throws here, before the composer is asked about any slot.
        Intrinsics.checkNotNullParameter(config, "$this$Config");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(settings, "settings");
        // record per argument whether it changed, unless the caller already knows
        if ((changed & 6) == 0) {
            // changed() true sets 4 and false sets 2. The caller's other bits are kept.
            dirty = (composer.changed(config) ? 4 : 2) | changed;
        } else {
            // A config slot already set by the caller is trusted as is, and no composer comparison
            // is made.
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // An unchanged modifier adds 16 and a changed one 32; with changed 1024 and all equal,
            // dirty ends at 1170.
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(settings) ? 256 : 128;
        }
        // nothing changed and the composer may skip this group
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            // The pad is not called, and what the group produced last time stays in place.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1201349810, dirty, -1, "com.pelreno.touchinput.radial.settings.ComposableSingletons$TouchControllerIDKt.lambda-7.<anonymous> (TouchControllerID.kt:120)");
            }
            // Mask 1022 keeps bits 1 to 9, so for example 1170 arrives as 146.
            ThirdPadLayout.primaryPad(config, modifier, settings, composer, dirty & 0xE | dirty & 0x70 | dirty & 0x380, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object config, Object modifier, Object settings, Object composer, Object changed) {
        // A non-Number flag fails the cast, and Unit.INSTANCE is always returned.
        this.renderContent((ConfigScope)config, (Modifier)modifier, (ControllerSettings)settings, (Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
