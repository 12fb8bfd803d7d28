// Stands in for Compose material3's theme (MaterialTheme, ColorScheme, Typography) and the Text, Icon, Surface and Button
// that Kotlin code calls; colors and styles are fixed values (nothing is drawn here).
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.emit
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Colors by role; the getters Java calls return the packed value. */
class ColorScheme {
    val primary = Color(0xFF6750A4.toInt())
    val primaryContainer = Color(0xFFEADDFF.toInt())
    val surface = Color(0xFFFEF7FF.toInt())
    val onSurface = Color(0xFF1D1B20.toInt())
    val onSurfaceVariant = Color(0xFF49454F.toInt())
    val surfaceVariant = Color(0xFFE7E0EC.toInt())
    val error = Color(0xFFB3261E.toInt())

    @JvmName("getPrimary")
    fun primaryValue(): Long = primary.value

    @JvmName("getSurface")
    fun surfaceValue(): Long = surface.value

    @JvmName("getOnSurface")
    fun onSurfaceValue(): Long = onSurface.value

    @JvmName("getOnSurfaceVariant")
    fun onSurfaceVariantValue(): Long = onSurfaceVariant.value

    @JvmName("getPrimaryContainer")
    fun primaryContainerValue(): Long = primaryContainer.value

    @JvmName("getError")
    fun errorValue(): Long = error.value

    fun x(): Long = onSurface.value

    @JvmName("getSurfaceVariant")
    fun surfaceVariantValue(): Long = surfaceVariant.value
}

/** Text styles by role, known by name. */
class Typography {
    val headlineSmall = TextStyle("headlineSmall")
    val titleMedium = TextStyle("titleMedium")
    val titleSmall = TextStyle("titleSmall")
    val bodyMedium = TextStyle("bodyMedium")
    val bodySmall = TextStyle("bodySmall")
    val labelMedium = TextStyle("labelMedium")
    val labelSmall = TextStyle("labelSmall")
    val labelLarge = TextStyle("labelLarge")
}

object MaterialTheme {
    @JvmField
    val `$stable` = 0

    private val scheme = ColorScheme()
    private val styles = Typography()

    /**
     * This is always one fixed instance, though Compose reads the scheme from the nearest
     * MaterialTheme, so a theme wrapped around content changes nothing here.
     */
    val colorScheme: ColorScheme get() = scheme
    val typography: Typography get() = styles

    fun getColorScheme(composer: Composer, changed: Int) = scheme

    fun getTypography(composer: Composer, changed: Int) = styles
}

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit(0),
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit(0),
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle? = null,
) {
    val node = (currentComposer as ComposerImpl).leaf("Text").text(text).modifier(modifier)
    // Only text, modifier and a specified color are recorded. Font size, weight, letter spacing,
    // overflow, maxLines and style are ignored, though Compose applies all of them.
    if (color != Color.Unspecified) node.color(color.value)
}

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    (currentComposer as ComposerImpl).leaf("Icon").detail(imageVector.name).description(contentDescription).modifier(modifier)
}

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    (currentComposer as ComposerImpl).leaf("Icon").detail(painter.name).description(contentDescription).modifier(modifier)
}

/**
 * Shape and color are ignored, though Compose draws the surface with them.
 */
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    color: Color = MaterialTheme.colorScheme.surface,
    content: () -> Unit,
) = emit("Surface", modifier) { content() }

fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) {
    val composer = currentComposer as ComposerImpl
    composer.openNode("Button").modifier(modifier).onClick(onClick).enabled(enabled)
    RowScopeInstance.content()
    composer.closeNode()
}
