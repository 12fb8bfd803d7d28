// Stands in for Compose runtime's SnapshotStateKt: state holders made by compiled code.
package androidx.compose.runtime;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public class SnapshotStateKt {
    protected SnapshotStateKt() {
    }

    /** mutableStateOf with its defaults */
    @SuppressWarnings("unchecked")
    public static SnapshotMutableStateImpl j(Object value, SnapshotMutationPolicy policy, int defaults, Object marker) {
        return new SnapshotMutableStateImpl(value, policy == null || (defaults & 2) != 0 ? StructuralEqualityPolicy.INSTANCE : policy);
    }

    /** mutableStateMapOf */
    public static i0.SnapshotStateMap h() {
        return new i0.SnapshotStateMap();
    }

    /** collectAsState of a StateFlow */
    public static SnapshotMutableStateImpl b(StateFlow flow, CoroutineContext context, Composer composer, int changed, int defaults) {
        return StateKt.collectState(flow, flow.getValue(), context);
    }

    public static SnapshotMutableStateImpl collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return StateKt.collectState(flow, initial, context);
    }

}
