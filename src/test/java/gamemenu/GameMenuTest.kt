/*
 * Checks the printed tree of the mobile game menu's home, and that separate TV game menu
 * activities receive the same manager instances.
 */
package gamemenu

import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuActivity
import com.pelreno.lemuroid.app.tv.gamemenu.TVGameMenuActivity
import composehost.screenOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameMenuTest {
    @Test
    fun homeShowsTenEntriesEachWithItsIconAndLabel() {
        val activity = Robolectric.buildActivity(GameMenuActivity::class.java).setup().get()
        val screen = screenOf(activity)
        // Labels and icon names follow the ordinal pattern for nine entries. The tenth entry's
        // icon name is listed as it stands.
        val icons = listOf("first", "second", "third", "fourth", "fifth", "sixth", "seventh", "eighth", "ninth")
            .map { it + "EntryLabel" to it + "_entry_icon" } + ("tenthEntryLabel" to "S.z_2")
        // Each entry prints as a Row holding an Icon, with the label in parentheses and the icon
        // name in angle brackets, followed by a Text. Each depth adds two spaces.
        val expected = icons.joinToString("") { (label, icon) -> "  Row\n    Icon ($label) <$icon>\n    Text \"$label\"\n" }
        // The whole print is compared, so any extra node or reordering fails.
        assertEquals("Column\n" + expected, screen.print())
    }

    @Test
    fun tvMenuIsGivenTheAppsManagersWhenCreated() {
        // Only create() runs, so the managers are already in place after onCreate.
        val first = Robolectric.buildActivity(TVGameMenuActivity::class.java).create().get()
        val second = Robolectric.buildActivity(TVGameMenuActivity::class.java).create().get()
        // assertSame checks identity: both activities hold the very same objects, not equal
        // copies.
        assertSame(first.inputManager, second.inputManager)
        assertSame(first.savesManager, second.savesManager)
        assertSame(first.stateManager, second.stateManager)
    }
}
