// Stands in for Compose ui's Modifier: a chain of elements; the ones that act or show (click, toggle, select,
// pointer input, description, background) are read by the node they are set on, the rest only keep the chain whole.
package androidx.compose.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

interface Modifier {
    /**
     * Only foldIn is declared here; Compose's Modifier also has foldOut, any and all.
     */
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    /**
     * Every modifier here must be an AnyModifier or the cast throws; Compose's then accepts any
     * Modifier.
     */
    infix fun then(other: Modifier): AnyModifier = if (other === Companion) this as AnyModifier else CombinedModifier(this, other)

    interface Element : AnyModifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    companion object : AnyModifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial

        override fun then(other: Modifier): AnyModifier = other as AnyModifier

        override fun toString() = "Modifier"
    }
}

/** The modifier type every modifier here takes. */
interface AnyModifier : Modifier

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : AnyModifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
}

fun Modifier.elements(): List<Modifier.Element> = foldIn(ArrayList()) { list, element -> list.apply { add(element) } }

class ClickableElement(val onClick: () -> Any?, val enabled: Boolean = true, val label: String? = null) : Modifier.Element

class ToggleableElement(val value: Boolean, val enabled: Boolean, val onValueChange: (Boolean) -> Any?) : Modifier.Element

class SelectableElement(val selected: Boolean, val enabled: Boolean, val onClick: () -> Any?) : Modifier.Element

class PointerInputElement(val keys: List<Any?>, val block: suspend PointerInputScope.() -> Unit) : Modifier.Element

class DescriptionElement(val description: String) : Modifier.Element

/** A background's colours (packed Color values): one for a plain colour, a brush's for a gradient. */
class BackgroundElement(val colors: LongArray) : Modifier.Element

/** The receiver unchanged: for modifiers with no effect here (size, padding, shape, drawing). */
fun Modifier.inert(): AnyModifier = this as AnyModifier
