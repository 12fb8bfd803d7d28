// Stands in for Compose foundation's layouts: Arrangement, the Row / Column / Box scopes and composables.
// Each layout records a node; its arrangement and alignment are kept as names only (nothing is measured here).
package androidx.compose.foundation.layout

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.AnyModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.inert
import androidx.compose.ui.unit.Dp

/** The arrangement type every arrangement here takes. */
class AnyArrangement(private val name: String) : Arrangement.HorizontalOrVertical {
    override fun toString() = name
}

object Arrangement {
    interface Horizontal

    interface Vertical

    interface HorizontalOrVertical : Horizontal, Vertical

    /**
     * Start, End and Top here fit both axes; in Compose, Start and End are horizontal only and Top
     * is vertical only.
     */
    val Start = AnyArrangement("Start")
    val End = AnyArrangement("End")
    val Top = AnyArrangement("Top")
    val Center = AnyArrangement("Center")
    val SpaceBetween = AnyArrangement("SpaceBetween")

    fun spacedBy(space: Dp): AnyArrangement = AnyArrangement("SpacedBy(${space.value})")

    fun spacedBy(space: Float): AnyArrangement = spacedBy(Dp(space))
}

interface RowScope {
    /**
     * Like matchParentSize and align below, this returns an inert modifier; in Compose, weight
     * gives the child its share of the remaining space.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): AnyModifier = inert()
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): AnyModifier = inert()
}

interface BoxScope {
    fun Modifier.matchParentSize(): AnyModifier = inert()

    fun Modifier.align(alignment: Alignment): AnyModifier = inert()
}

object RowScopeInstance : RowScope

object ColumnScopeInstance : ColumnScope

object BoxScopeInstance : BoxScope

/** Records a node of [kind] under the current one; [content] is composed inside it. */
inline fun <T> emit(kind: String, modifier: Modifier?, content: () -> T): T {
    val composer = currentComposer as ComposerImpl
    composer.openNode(kind).modifier(modifier)
    try {
        return content()
    } finally {
        composer.closeNode()
    }
}

/**
 * Only the kind and modifier reach the node; the arrangement and alignment are dropped, whereas
 * Compose's Row lays children out by them.
 */
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) = emit("Row", modifier) { RowScopeInstance.content() }

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) = emit("Column", modifier) { ColumnScopeInstance.content() }

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {},
) = emit("Box", modifier) { BoxScopeInstance.content() }
