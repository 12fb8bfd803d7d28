// Stands in for Compose ui's semantics modifier: a content description, which the host reads as the node's label.
package androidx.compose.ui.semantics

import androidx.compose.ui.AnyModifier
import androidx.compose.ui.DescriptionElement
import androidx.compose.ui.Modifier

class SemanticsPropertyReceiver {
    internal var description: String? = null
}

/**
 * Reading gives the set text or an empty string; Compose's getter throws.
 */
var SemanticsPropertyReceiver.contentDescription: String
    get() = description.orEmpty()
    set(value) {
        description = value
    }

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): AnyModifier =
    then(SemanticsPropertyReceiver().apply(properties).description?.let(::DescriptionElement) ?: Modifier)
