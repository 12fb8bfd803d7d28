/*
 * Picks a placeholder cover colour for a game, one of four, from its title's hash.
 */
package covers

import androidx.compose.ui.graphics.Color
import library.Game

/** What stands for a game's cover while its art is missing: a colour of its own, the same for the same title. */
object CoverArtSource {
    private val colors = listOf(0xFF5C6BC0, 0xFF26A69A, 0xFFEF5350, 0xFFFFA726).map { Color(it.toInt()) }

    /**
     * floorMod keeps the index in 0..3 even when hashCode is negative.
     */
    fun modelFor(game: Game): Color = colors[Math.floorMod(game.title.hashCode(), colors.size)]
}
