// Stands in for Compose ui's geometry: Offset (x and y float bits packed in a long) and Rect.
package androidx.compose.ui.geometry

class Offset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    /** The packed value. */
    fun unbox(): Long = packedValue

    override fun equals(other: Any?) = other is Offset && other.packedValue == packedValue

    override fun hashCode() = packedValue.hashCode()

    /**
     * Prints the raw floats; Compose rounds each to one decimal and names an unspecified offset.
     */
    override fun toString() = "Offset($x, $y)"

    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        /** constructor of a packed value */
        @JvmStatic
        fun constructorImpl(packed: Long): Long = packed

        @JvmStatic
        fun minus(a: Long, b: Long): Long = pack(Offset(a).x - Offset(b).x, Offset(a).y - Offset(b).y)

        @JvmStatic
        fun times(a: Long, factor: Float): Long = pack(Offset(a).x * factor, Offset(a).y * factor)
    }
}

fun Offset(x: Float, y: Float) = Offset(Offset.pack(x, y))

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top

    /** center, packed */
    fun getCenter(): Long = Offset.pack((left + right) / 2f, (top + bottom) / 2f)

    /** top left, packed */
    fun getTopLeft(): Long = Offset.pack(left, top)
}
