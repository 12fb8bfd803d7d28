// Stands in for Compose ui's TextOverflow (minified Companion getter b = Ellipsis).
package androidx.compose.ui.text.style

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        @JvmField
        val a = this

        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)

        fun b(): Int = 2
    }
}
