// Stands in for Compose ui's text values: TextStyle (named), FontWeight, TextOverflow; none changes what is recorded.
package androidx.compose.ui.text

class TextStyle(val name: String) : U0.TextStyle, U0.T_2 {
    override fun toString() = name
}
