// Stands in for Compose ui's units: Dp, TextUnit (sp/em packed as in Compose) and Density.
@file:JvmName("DensityKt")

package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) {
    override fun toString() = "$value.dp"
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)

/** A text size: the unit type in the high 32 bits, the float value in the low 32. */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
    val isSp: Boolean get() = packedValue and UNIT_MASK == SP

    // Any unit but sp prints as em, an unset unit too; Compose prints Unspecified for that.
    override fun toString() = if (isSp) "$value.sp" else "$value.em"

    companion object {
        const val UNIT_MASK = 0xFF00000000L
        const val SP = 0x100000000L
        const val EM = 0x200000000L

        @JvmStatic
        fun pack(unit: Long, value: Float): Long = unit or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

val Double.sp: TextUnit get() = TextUnit(TextUnit.pack(TextUnit.SP, toFloat()))

interface Density {
    val density: Float
    val fontScale: Float

    /** Dp.toSp: the dp value over the font scale, in sp (packed TextUnit). */
    fun toSp(dp: Float): Long = TextUnit.pack(TextUnit.SP, dp / fontScale)

    fun Dp.toPx(): Float = value * density
}

fun Density(density: Float, fontScale: Float = 1f): Density = DensityImpl(density, fontScale)

private data class DensityImpl(override val density: Float, override val fontScale: Float) : Density
