/*
 * Tests BIOS import through BiosScreen and BiosViewModel with a real BiosManager over the app's
 * BIOS directory. The first test renders the screen and picks a known file through the document
 * picker. It then checks the detected and missing lists, the per-system counts shown as "system:
 * detected/total", and the copied bytes. The second test serves documents from a small content
 * provider, to check which file name an import is saved under.
 */
package app.bios

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.contract.ActivityResultContracts
import bios.BiosManager
import androidx.activity.compose.ActivityResults
import composehost.ComposeHost
import composehost.await
import composehost.awaitMain
import directories.DirectoriesManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BiosViewModelTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()
    private val biosFolder = DirectoriesManager(context).getBiosDirectory()
    /**
     * A real manager over the test app's directories, so each import writes into biosFolder.
     */
    private val viewModel = BiosViewModel(context, BiosManager(DirectoriesManager(context)))

    @Test
    fun screenImportsPickedKnownFileIntoDetectedAndUpdatesItsSystem() {
        val screen = ComposeHost(context).setContent { _: Any?, _: Any? -> BiosScreen(viewModel) }
        val start = viewModel.uiState.value
        assertEquals(listOf<String>(), start.detected)
        assertTrue(start.notDetected.containsAll(listOf("gba_bios.bin", "scph5501.bin", "bios7.bin")))
        // At the start no system has any file, and each system needs at least one.
        assertTrue(start.systemStatus.all { it.detected == 0 && it.total > 0 })
        val shown = screen.print()
        // print quotes each text node, so a full label such as "psx: 0/3" is matched and not just
        // a part of it.
        assertTrue(shown, shown.contains("\"psx: 0/3\"") && start.notDetected.all { shown.contains("\"$it\"") })

        // A file:// Uri has no display name: the file's own name (its last path segment) is used.
        val made = File(tmp.root, "scph5501.bin").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        screen.click("Import")
        // Import opens a single-document picker, whose result is delivered next.
        assertTrue(ActivityResults.pendingContract() is ActivityResultContracts.OpenDocument)
        ActivityResults.deliver(Uri.fromFile(made))
        // The import finishes off the test thread, so the test waits for detected to change.
        screen.await("the import") { viewModel.uiState.value.detected.isNotEmpty() }
        val state = viewModel.uiState.value

        assertTrue(screen.print().contains("\"psx: 1/3\""))
        assertEquals(listOf("scph5501.bin"), state.detected)
        assertEquals(start.notDetected - "scph5501.bin", state.notDetected)
        // psx now counts one of its three files.
        assertEquals(BiosManager.SystemStatus("psx", 1, 3), state.systemStatus.single { it.system == "psx" })
        // The picked file's bytes are copied unchanged into the BIOS directory.
        assertArrayEquals(byteArrayOf(1, 2, 3), File(biosFolder, "scph5501.bin").readBytes())
    }

    /** Gives each document the display name in its `name` parameter, none without one. */
    class Documents : ContentProvider() {
        override fun onCreate() = true

        /**
         * Returns a single row whose display name is null when the Uri has no name parameter.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.getQueryParameter("name"))) }

        override fun getType(uri: Uri): String? = null

        override fun insert(uri: Uri, values: ContentValues?): Uri? = null

        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun nameIsDisplayNameElseLastPathSegmentElseDefault() {
        Robolectric.setupContentProvider(Documents::class.java, "docs")
        val named = Uri.parse("content://docs/document/42?name=gba_bios.bin")
        // This Uri has neither a name parameter nor any path segment, so the import falls back to
        // the default name bios.bin.
        val unnamed = Uri.parse("content://docs")
        // The registered streams are what openInputStream returns for each Uri.
        shadowOf(context.contentResolver).registerInputStream(named, ByteArrayInputStream(byteArrayOf(7)))
        shadowOf(context.contentResolver).registerInputStream(unnamed, ByteArrayInputStream(byteArrayOf(8)))

        viewModel.importBiosFile(named)
        awaitMain("gba_bios.bin", viewModel.uiState::value) { "gba_bios.bin" in viewModel.uiState.value.detected }
        viewModel.importBiosFile(unnamed)
        // The wait checks the written file itself, since bios.bin is not one of the known names.
        awaitMain("bios.bin", viewModel.uiState::value) { File(biosFolder, "bios.bin").length() == 1L }

        assertArrayEquals(byteArrayOf(7), File(biosFolder, "gba_bios.bin").readBytes())
        assertArrayEquals(byteArrayOf(8), File(biosFolder, "bios.bin").readBytes())
        // Only the two imported files are in the folder.
        assertEquals(setOf("gba_bios.bin", "bios.bin"), biosFolder.list()!!.toSet())
    }
}
