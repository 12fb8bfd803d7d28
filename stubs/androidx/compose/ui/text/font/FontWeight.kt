// Stands in for Compose ui's FontWeight (minified Companion getters: a Bold, c SemiBold, d Normal, e Medium).
package androidx.compose.ui.text.font

class FontWeight(val weight: Int) : font.FontWeight, Y0.FontWeight, Y0.A_2 {
    override fun equals(other: Any?) = other is FontWeight && other.weight == weight

    override fun hashCode() = weight

    override fun toString() = "FontWeight($weight)"

    companion object : Y0.FontWeight.Companion, Y0.A_2.a_2 {
        @JvmField
        val o = this

        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)

        override fun a() = Bold

        override fun c() = SemiBold

        override fun d() = Normal

        override fun e() = Medium
    }
}
