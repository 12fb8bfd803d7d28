// Stands in for Compose runtime's SnapshotStateKt: state holders made by compiled code.
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * Changed flags and defaults bits are ignored, apart from the policy default.
 */
public class SnapshotStateKt {
    protected SnapshotStateKt() {
    }

    /** mutableStateOf with its defaults */
    @SuppressWarnings("unchecked")
    public static SnapshotMutableStateImpl mutableStateOf$default(Object value, SnapshotMutationPolicy policy, int defaults, Object marker) {
        return new SnapshotMutableStateImpl(value, policy == null || (defaults & 2) != 0 ? StructuralEqualityPolicy.INSTANCE : policy);
    }

    /** mutableStateMapOf */
    public static SnapshotStateMap mutableStateMapOf() {
        return new SnapshotStateMap();
    }

    /** collectAsState of a StateFlow */
    public static SnapshotMutableStateImpl collectAsState(StateFlow flow, CoroutineContext context, Composer composer, int changed, int defaults) {
        return StateKt.collectState(flow, flow.getValue(), context);
    }

    public static SnapshotMutableStateImpl collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return StateKt.collectState(flow, initial, context);
    }

}
