// Stands in for Compose foundation's shapes (nothing is drawn here; a shape is a name).
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

open class RoundedCornerShape(val radius: Float) : Shape {
    override fun toString() = "RoundedCornerShape($radius)"
}

fun RoundedCornerShape(size: Dp) = RoundedCornerShape(size.value)

/**
 * Compose means 50 percent per corner; here 50f is a radius.
 */
val CircleShape = RoundedCornerShape(50f)
