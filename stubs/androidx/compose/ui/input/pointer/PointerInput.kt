// Stands in for Compose ui's pointer input: events and changes, the scopes a pointerInput block awaits them in.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.AnyModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.PointerInputElement
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density

class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousUptimeMillis: Long,
    val previousPosition: Offset,
    val previousPressed: Boolean,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

/**
 * Compose also has an Initial pass, run before Main, which is not here.
 */
enum class PointerEventPass { Main, Final }

/** [buttons] packs the pressed buttons as Compose's PointerButtons does (bit 0 primary). */
class PointerEvent(val changes: List<PointerInputChange>, val buttons: Int) {
}

interface AwaitPointerEventScope : Density {
    val currentEvent: PointerEvent

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

interface PointerInputScope : Density {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/** A pointer icon. */
interface PointerIcon

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): AnyModifier =
    this then PointerInputElement(listOf(key1), block)

fun PointerInputChange.changedToDown() = !isConsumed && !previousPressed && pressed

fun PointerInputChange.changedToUp() = !isConsumed && previousPressed && !pressed
