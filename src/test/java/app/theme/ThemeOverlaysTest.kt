/*
 * Tests ThemeOverlays.wrapWithOverlay. It reads a view's attributes from an AttributeSet built by
 * Robolectric and, when themeOverlay is set, wraps the context in a ContextThemeWrapper with that
 * style. A theme attribute, either the platform android:theme or the app's own, is applied over
 * the overlay and wins. foreground resolves colorForeground through the resulting theme to tell
 * which style took effect.
 */
package app.theme

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import com.pelreno.lemuroid.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeOverlaysTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val dark = "@android:style/ThemeOverlay.Material.Dark"
    private val light = "@android:style/ThemeOverlay.Material.Light"

    private fun wrap(base: Context, vararg attrs: Pair<Int, String>): Context {
        val builder = Robolectric.buildAttributeSet()
        attrs.forEach { (id, value) -> builder.addAttribute(id, value) }
        return ThemeOverlays.wrapWithOverlay(base, builder.build(), 0, 0)
    }

    private fun foreground(context: Context): Int =
        TypedValue().also { context.theme.resolveAttribute(android.R.attr.colorForeground, it, true) }.data

    /**
     * Looks up a platform color by its resource name and resolves it against the test context.
     */
    private fun color(name: String): Int =
        context.getColor(context.resources.getIdentifier(name, "color", "android"))

    @Test
    fun overlayIsAppliedFromAttributesAndTheViewThemeWins() {
        val overlaid = wrap(context, R.attr.themeOverlay to dark) as ContextThemeWrapper
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, overlaid.themeResId)
        assertEquals(color("foreground_material_dark"), foreground(overlaid))

        // With both an overlay and a theme attribute set, the theme decides the foreground color,
        // whichever of the two attributes carries it.
        assertEquals(color("foreground_material_light"),
            foreground(wrap(context, R.attr.themeOverlay to dark, android.R.attr.theme to light)))
        assertEquals(color("foreground_material_light"),
            foreground(wrap(context, R.attr.themeOverlay to dark, R.attr.theme to light)))
    }

    @Test
    fun contextIsKeptWithoutOverlayOrWhenAlreadyWrapped() {
        assertSame(context, wrap(context, android.R.attr.theme to light))
        val wrapped = ContextThemeWrapper(context, android.R.style.ThemeOverlay_Material_Dark)
        // A context already wrapped with that overlay style comes back as is, as does one given no
        // themeOverlay.
        assertSame(wrapped, wrap(wrapped, R.attr.themeOverlay to dark))
    }
}
