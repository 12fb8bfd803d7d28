// Stands in for Compose foundation's clickable and background modifiers (clickable records its click, background its
// colours).
@file:JvmName("ClickableKt")

package androidx.compose.foundation

import androidx.compose.ui.AnyModifier
import androidx.compose.ui.BackgroundElement
import androidx.compose.ui.ClickableElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/** Compiled under the mangled name Compose gives it, which leaves `clickable$default` to the Java callers' form below. */
@JvmName("clickable-XHw0xAI")
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): AnyModifier =
    this then ClickableElement(onClick, enabled, onClickLabel)

/** clickable with defaults */
@JvmName("clickable\$default")
fun clickableDefault(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Any?, defaults: Int, marker: Any?): AnyModifier =
    modifier then ClickableElement(onClick, defaults and 1 != 0 || enabled, onClickLabel)

/**
 * Shape and alpha are ignored and only the colour values are kept, whereas Compose's background
 * paints the brush within the shape at that alpha.
 */
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): AnyModifier =
    this then BackgroundElement(brush.colors.map { it.value }.toLongArray())

fun Modifier.background(color: Color, shape: Shape = RectangleShape): AnyModifier = this then BackgroundElement(longArrayOf(color.value))
