/*
 * Turns pointer presses into position callbacks for Compose modifiers. awaitContent waits for an
 * event where some button is pressed and every change has just gone down. For each gesture,
 * handlePointerInput consumes that down, reports its position, then waits for the release or
 * cancellation and consumes the release if one came.
 */
package app.input

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerEventKt
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.pointerInput

object PointerHelpers {

    /**
     * Tail recursion compiles to a loop, so skipping many non-matching events does not grow the
     * stack.
     */
    private tailrec suspend fun awaitContentLoop(scope: AwaitPointerEventScope): PointerInputChange {
        val event = scope.awaitPointerEvent()
        if (PointerEventKt.getAreAnyPressed(event.buttons) && event.changes.all { it.changedToDown() }) return event.changes[0]
        return awaitContentLoop(scope)
    }

    suspend fun awaitContent(scope: AwaitPointerEventScope): PointerInputChange = awaitContentLoop(scope)

    /** Reports the position of each press to [callback], consuming the press and its release. */
    fun Modifier.withPointerHandler(callback: (Offset) -> Unit): Modifier =
        pointerInput(PressHandlerKey) { handlePointerInput(this, callback) }

    suspend fun handlePointerInput(scope: PointerInputScope, callback: (Offset) -> Unit) =
        scope.awaitEachGesture {
            val down = awaitContent(this)
            down.consume()
            callback(down.position)
            // The result is null when the gesture is cancelled, and then there is nothing to
            // consume.
            val up = waitForUpOrCancellation()
            up?.consume()
        }
}
