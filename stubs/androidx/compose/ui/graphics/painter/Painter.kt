// Stands in for Compose ui's Painter and ColorPainter: what an image or icon would draw, known by a name.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.Color

open class Painter(val name: String) {
    override fun toString() = name
}

/** A painter filling its area with one colour. */
class ColorPainter(val color: Color) : Painter("ColorPainter")
