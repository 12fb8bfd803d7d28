// Stands in for Compose ui's text values: TextStyle (named), FontWeight, TextOverflow; none changes what is recorded.
package androidx.compose.ui.text

class TextStyle(val name: String) {
    override fun toString() = name
}
