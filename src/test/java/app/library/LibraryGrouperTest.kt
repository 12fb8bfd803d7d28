/*
 * Checks LibraryGrouper.groupItems, which turns a list of Game into (heading, games) pairs for a
 * LibraryGrouping, with the Robolectric application as its Context. The grouped helper flattens
 * each pair into "heading: title, title", so a whole grouping, including heading order and title
 * order, compares in one assertEquals.
 */
package app.library

import library.Game
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryGrouperTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Passes the title in two argument positions and builds a file URI from it, so only title,
     * platform and developer vary between test games.
     */
    private fun game(title: String, platform: String = "gb", developer: String? = null) =
        Game(0, title, "file:///$title", title, platform, developer, null, null)

    /** Each group as "heading: title, title". */
    private fun grouped(grouping: LibraryGrouping, vararg games: Game) =
        (LibraryGrouper.groupItems(games.toList(), grouping, context) as List<Pair<*, *>>)
            .map { "${it.first}: " + (it.second as List<Game>).joinToString { game -> game.title } }

    @Test
    fun unknownPlatformsAndMissingDevelopersFallBack() {
        // b has an unknown platform and a blank developer, and c has none. Under SYSTEM the
        // unknown code becomes its own heading. Under DEVELOPER the blank developer lands in
        // groupingMissing just like the null one. Under COMPANY only b is missing. In every
        // grouping the headings sort alphabetically, ignoring case.
        val games = arrayOf(game("a", "gb", "Dev"), game("b", "xyz", " "), game("c", "md"))
        assertEquals(listOf("Game Boy: a", "Mega Drive: c", "xyz: b"), grouped(LibraryGrouping.SYSTEM, *games))
        assertEquals(listOf("groupingMissing: b", "Nintendo: a", "Sega: c"), grouped(LibraryGrouping.COMPANY, *games))
        assertEquals(listOf("Dev: a", "groupingMissing: b, c"), grouped(LibraryGrouping.DEVELOPER, *games))
    }

    @Test
    fun headingsAndTitlesSortIgnoringCaseAndNonLettersGoUnderHash() {
        val games = arrayOf(game("zelda"), game("2048"), game("Zoo"), game("apple"), game("..."), game("Beta"))
        // Headings are the first letter uppercased, and titles starting with a digit or
        // punctuation go under "#", which sorts first. Within a group titles sort ignoring case,
        // so zelda precedes Zoo.
        assertEquals(listOf("#: ..., 2048", "A: apple", "B: Beta", "Z: zelda, Zoo"), grouped(LibraryGrouping.ALPHABETICAL, *games))
        // NONE keeps the input order in a single group whose heading is null.
        assertEquals(listOf("null: zelda, 2048, Zoo, apple, ..., Beta"), grouped(LibraryGrouping.NONE, *games))
    }
}
