// Stands in for Compose ui's graphics values: Color (ARGB in the high 32 bits of a long), Brush, shapes.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    val alpha: Float get() = ((value ushr 56) and 0xFF).toFloat() / 255f

    fun copy(alpha: Float = this.alpha): Color = Color(ColorKt.`copy$default`(value, alpha, 0f, 0f, 0f, 14, null))

    override fun toString() = "Color(#%08X)".format((value ushr 32).toInt())

    companion object {
        val Black = Color(0xFF000000.toInt())
        val White = Color(0xFFFFFFFF.toInt())
        val Transparent = Color(0)
        val Unspecified = Color(0x10L)
    }
}

fun Color(argb: Int): Color = Color(argb.toLong() shl 32)

/**
 * Blends each ARGB byte linearly and rounds; Compose's lerp interpolates in the Oklab colour
 * space, so midpoints differ.
 */
fun lerp(start: Color, stop: Color, fraction: Float): Color {
    fun channel(shift: Int): Int {
        val a = ((start.value ushr (32 + shift)) and 0xFF).toFloat()
        val b = ((stop.value ushr (32 + shift)) and 0xFF).toFloat()
        return Math.round(a + (b - a) * fraction) and 0xFF
    }
    return Color((channel(24) shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0))
}

open class Brush(val colors: List<Color>) {
    companion object {
        fun verticalGradient(colors: List<Color>): Brush = Brush(colors)
    }
}

interface Shape

object RectangleShape : Shape
