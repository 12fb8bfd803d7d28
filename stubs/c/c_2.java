// Stands in for activity-result-compose's rememberLauncherForActivityResult under its minified name.
package c;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {
    }

    /** A launcher for [contract] that hands its result to [onResult]. */
    public static h_2 a(Object contract, Function1 onResult, Composer composer, int changed) {
        return new h_2(contract, onResult);
    }
}
