// Stands in for Compose ui's Painter: what an image or icon would draw, known by a name.
package androidx.compose.ui.graphics.painter

open class Painter(val name: String) : x0.d_2 {
    override fun toString() = name
}
