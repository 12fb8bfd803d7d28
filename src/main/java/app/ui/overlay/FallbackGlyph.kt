/*
 * Draws a d-pad diagonal as a fixed 16 dp Box filled with one colour, picked from progress and the
 * defaults mask.
 */
package app.ui.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A d-pad diagonal's foreground: a plain dot in [colorPressed] while [progress] holds true, else in
 * [colorIdle]. Bit n of defaults takes parameter n's default.
 */
object FallbackGlyph {
    @JvmStatic
    @Composable
    fun draw(modifier: Modifier?, progress: State<*>, colorPressed: Long, colorIdle: Long, composer: Composer, changed: Int, defaults: Int) {
        val pressed = progress.value == true
        // Mask value 1 selects the plain Modifier, 4 makes the pressed colour white and 8 makes
        // the idle colour black. Only Boolean true counts as pressed. Example: defaults 12 gives
        // white when pressed and black otherwise.
        val color = if (pressed) (if (defaults and 4 != 0) Color.White.value else colorPressed) else (if (defaults and 8 != 0) Color.Black.value else colorIdle)
        // With bit 0 clear, modifier must be non-null or the !! throws.
        Box((if (defaults and 1 != 0) Modifier else modifier!!).size(16.dp).background(Color(color)))
    }
}
