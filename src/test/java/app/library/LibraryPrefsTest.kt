/*
 * Checks that LibraryPrefs loads layout and grouping from SharedPreferences into flows whose value
 * is readable at once. toggleLayout and setGrouping write through, so a new LibraryPrefs over the
 * same preferences starts from them. Stored names that match no enum constant fall back to GRID
 * and NONE.
 */
package app.library

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryPrefsTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("library", Context.MODE_PRIVATE)

    @Test
    fun layoutAndGroupingArePersistedAndToggled() {
        val first = LibraryPrefs(prefs)
        assertEquals(LibraryLayout.GRID, first.layoutFlow.value)
        assertEquals(LibraryGrouping.NONE, first.groupingFlow.value)
        first.toggleLayout()
        first.setGrouping(LibraryGrouping.COMPANY)
        // Reading through first() shows the change reached the flow itself, not only storage.
        assertEquals(LibraryLayout.LIST, runBlocking { first.layoutFlow.first() })

        val second = LibraryPrefs(prefs)
        assertEquals(LibraryLayout.LIST, second.layoutFlow.value)
        assertEquals(LibraryGrouping.COMPANY, second.groupingFlow.value)
        second.toggleLayout()
        // A second toggle from LIST lands back on GRID and is persisted as well.
        assertEquals(LibraryLayout.GRID, LibraryPrefs(prefs).layoutFlow.value)
    }

    @Test
    fun unknownStoredNamesFallBack() {
        // commit writes synchronously, so the LibraryPrefs built next reads these unknown names.
        prefs.edit().putString("library_layout", "TILES").putString("library_grouping", "GENRE").commit()
        val libraryPrefs = LibraryPrefs(prefs)
        assertEquals(LibraryLayout.GRID, libraryPrefs.layoutFlow.value)
        assertEquals(LibraryGrouping.NONE, libraryPrefs.groupingFlow.value)
    }
}
