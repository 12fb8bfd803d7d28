// Stands in for Compose runtime's ComposableLambda: a composable lambda, run in a group of its own key.
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * Covers calls with up to four arguments; Compose's ComposableLambda covers more.
 */
public interface ComposableLambda extends Function2, Function3, Function4, Function5, Function6 {
}
