// The Compose stand-in's pointer dispatch: runs a pointerInput block and feeds it a press (down, then up).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.PointerInputElement
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

private class PointerSession : PointerInputScope, AwaitPointerEventScope {
    private var waiting: CancellableContinuation<PointerEvent>? = null
    override var currentEvent: PointerEvent = PointerEvent(emptyList(), 0)
    /**
     * Fixed at 1, so dp and px are equal inside a pointer block.
     */
    override val density = 1f
    override val fontScale = 1f

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()

    /**
     * The pass is ignored and each event reaches the block once; Compose delivers an event through
     * its passes in turn.
     */
    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        suspendCancellableCoroutine { waiting = it }

    fun send(event: PointerEvent) {
        currentEvent = event
        waiting?.let {
            waiting = null
            it.resume(event)
        }
    }
}

/** Presses and releases one pointer at ([x], [y]) on [element]'s block; a failure in the block is thrown here. */
fun press(element: PointerInputElement, x: Float, y: Float) {
    var failure: Throwable? = null
    val session = PointerSession()
    val scope = CoroutineScope(Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failure = e })
    val job = scope.launch { element.block(session) }
    val at = Offset(x, y)
    session.send(PointerEvent(listOf(PointerInputChange(0, 0, at, true, 0, at, false)), 1))
    session.send(PointerEvent(listOf(PointerInputChange(0, 50, at, false, 0, at, true)), 0))
    job.cancel()
    failure?.let { throw it }
}
