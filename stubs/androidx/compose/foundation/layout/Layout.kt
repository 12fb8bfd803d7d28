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

/** The one arrangement type every name of Arrangement's Horizontal / Vertical / HorizontalOrVertical takes. */
class AnyArrangement(private val name: String) : Arrangement.HorizontalOrVertical, layout.Arrangement.HorizontalOrVertical,
    B.Arrangement.HorizontalOrVertical, B.Arrangement.Vertical, B.b_2.f_2 {
    override fun toString() = name
}

object Arrangement : layout.Arrangement, B.Arrangement, B.b_2 {
    interface Horizontal

    interface Vertical

    interface HorizontalOrVertical : Horizontal, Vertical

    val Start = AnyArrangement("Start")
    val End = AnyArrangement("End")
    val Top = AnyArrangement("Top")
    val Center = AnyArrangement("Center")
    val SpaceBetween = AnyArrangement("SpaceBetween")

    fun spacedBy(space: Dp): AnyArrangement = AnyArrangement("SpacedBy(${space.value})")

    /** Center */
    override fun b(): AnyArrangement = Center

    /** End */
    override fun c(): AnyArrangement = End

    /** SpaceBetween */
    override fun d(): AnyArrangement = SpaceBetween

    /** Start */
    override fun e(): AnyArrangement = Start

    /** Top */
    override fun f(): AnyArrangement = Top

    /** spacedBy */
    override fun m(space: Float): AnyArrangement = spacedBy(Dp(space))

    override fun spacedBy(space: Float): AnyArrangement = spacedBy(Dp(space))
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): AnyModifier = inert()

    /** weight */
    fun a(modifier: Modifier, weight: Float, fill: Boolean): AnyModifier = modifier.inert()
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): AnyModifier = inert()
}

interface BoxScope {
    fun Modifier.matchParentSize(): AnyModifier = inert()

    fun Modifier.align(alignment: Alignment): AnyModifier = inert()
}

object RowScopeInstance : RowScope, layout.RowScopeInstance, B.RowScopeInstance, B.N_2

object ColumnScopeInstance : ColumnScope, layout.ColumnScopeInstance, B.ColumnScopeInstance, B.l_2, B.ColumnScope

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
