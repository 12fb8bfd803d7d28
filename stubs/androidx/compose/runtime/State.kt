// Stands in for Compose runtime's snapshot state: observable values; a write that changes one bumps a global
// version, which tells every composition it must run again before it is next read.
package androidx.compose.runtime

import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Writes go straight to the field and are seen at once by every thread, unlike Compose, which
 * isolates them in snapshots until applied.
 */
interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T

    operator fun component1(): T = value

    operator fun component2(): (T) -> Unit = { value = it }
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

object Snapshots {
    private val counter = AtomicLong()

    /** Grows on every state write that changes a value. */
    @JvmStatic
    val version: Long
        get() = counter.get()

    @JvmStatic
    fun changed() {
        counter.incrementAndGet()
    }
}

class SnapshotMutableStateImpl(value: Any?, private val policy: SnapshotMutationPolicy<Any?>) :
    MutableState<Any?> {
    @Volatile
    override var value: Any? = value
        set(next) {
            if (!policy.equivalent(field, next)) {
                field = next
                Snapshots.changed()
            }
        }

    override fun toString() = "MutableState(value=$value)"
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableStateImpl(value, policy as SnapshotMutationPolicy<Any?>) as MutableState<T>

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** Collects [flow] into a state while this point stays in the composition. */
fun collectState(flow: Flow<*>, initial: Any?, context: CoroutineContext?): SnapshotMutableStateImpl {
    val composer = currentComposer as ComposerImpl
    val ctx = context ?: EmptyCoroutineContext
    return (composer.remember(arrayOf(flow, ctx)) { FlowCollection(flow, initial, ctx) } as FlowCollection).state
}

@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectState(this, value, context) as State<T>

@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.collectAsState(initial: T, context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectState(this, initial, context) as State<T>

internal class FlowCollection(private val flow: Flow<*>, initial: Any?, private val context: CoroutineContext) : RememberObserver {
    val state = SnapshotMutableStateImpl(initial, StructuralEqualityPolicy)
    private var job: Job? = null

    override fun onRemembered() {
        // Unconfined starts collecting inside onRemembered, so a flow's first value lands before
        // compose returns, where Compose collects on the composition's context.
        job = CoroutineScope(Dispatchers.Unconfined + context).launch { flow.collect { state.value = it } }
    }

    override fun onForgotten() {
        job?.cancel()
    }

    override fun onAbandoned() {}
}
