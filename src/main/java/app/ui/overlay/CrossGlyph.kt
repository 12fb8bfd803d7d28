/*
 * Draws one d-pad direction as a tinted Icon sized in dp, with its colours picked on each call
 * from the progress state and the defaults mask. draw opens and closes a restart group around the
 * Icon, and restart calls draw again with the flag words it is handed.
 */
package app.ui.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A d-pad direction's foreground: its icon, tinted [colorPrimary] on [colorTertiary] while [progress]
 * holds true, else [colorSecondary] on [colorQuaternary]. Bit n of defaults takes parameter n's default.
 */
object CrossGlyph {
    @JvmStatic
    @Composable
    fun draw(
        modifier: Modifier?, progress: State<*>, width: Float, height: Float, painter: Painter, contentDescription: String?,
        colorPrimary: Long, colorSecondary: Long, colorTertiary: Long, colorQuaternary: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val group = composer.startRestartGroup(-1905287153)
        // Bit n stands for parameter n: 0 is modifier, 2 is width, 3 is height, 5 is
        // contentDescription, and 6 to 9 are the four colours. progress and painter, bits 1 and 4,
        // have no default.
        fun default(bit: Int) = defaults and (1 shl bit) != 0
        // Any value other than Boolean true, null included, counts as not pressed.
        val pressed = progress.value == true
        val tint = if (pressed) (if (default(6)) Color.White.value else colorPrimary) else (if (default(7)) Color.Black.value else colorSecondary)
        val back = if (pressed) (if (default(8)) Color.Black.value else colorTertiary) else (if (default(9)) Color.Transparent.value else colorQuaternary)
        // With bit 0 clear, modifier must be non-null or the !! throws. Example: defaults 13 sets
        // bits 0, 2 and 3, which gives a plain 40 by 40 dp icon whatever modifier, width and
        // height hold.
        Icon(
            painter,
            if (default(5)) null else contentDescription,
            (if (default(0)) Modifier else modifier!!).width((if (default(2)) 40f else width).dp).height((if (default(3)) 40f else height).dp)
                .background(Color(back)),
            Color(tint),
        )
        // endRestartGroup returns null when there is no scope to restart. Otherwise the scope is
        // handed a CrossForegroundLambda that carries every argument and both flag words.
        group.endRestartGroup()?.updateScope(
            CrossForegroundLambda(modifier, progress, width, height, painter, contentDescription, colorPrimary, colorSecondary, colorTertiary, colorQuaternary, changed, defaults),
        )
    }

    @JvmStatic
    @Composable
    fun restart(
        modifier: Modifier?, progress: State<*>, width: Float, height: Float, painter: Painter, contentDescription: String?,
        colorPrimary: Long, colorSecondary: Long, colorTertiary: Long, colorQuaternary: Long, flagsA: Int, flagsB: Int,
        composer: Composer, changed: Int,
    ): Any {
        // Passes flagsA with its lowest bit set as the changed flags, and flagsB as the defaults
        // mask.
        draw(modifier, progress, width, height, painter, contentDescription, colorPrimary, colorSecondary, colorTertiary, colorQuaternary, composer, flagsA or 1, flagsB)
        return Unit
    }
}
