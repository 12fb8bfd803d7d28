// Stands in for activity-compose's rememberLauncherForActivityResult as compiled code calls it.
package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class ActivityResultRegistryKt {
    private ActivityResultRegistryKt() {
    }

    /** A launcher for [contract] that hands its result to [onResult]. */
    public static ManagedActivityResultLauncher rememberLauncherForActivityResult(Object contract, Function1 onResult, Composer composer, int changed) {
        // Returns a new launcher on every call and registers nothing; activity-compose remembers
        // one launcher across recompositions.
        return new ManagedActivityResultLauncher(contract, onResult);
    }
}
