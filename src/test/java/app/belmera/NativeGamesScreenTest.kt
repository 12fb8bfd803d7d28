/*
 * Drives the native games screen in Robolectric against a local save server. The tests check which
 * installed games it lists, how setting up sync takes a persisted folder grant, and how pushing,
 * restoring and launching move saves between the picked folder and the cloud. Each test installs
 * packages through the shadow package manager and renders the screen over its view model in a
 * ComposeHost. It then clicks by visible text and waits with await until the server or the folder
 * holds the expected files. The last two tests call NativeGrantStore directly to check when a
 * grant stops counting and how writeFiles maps paths.
 */
package app.belmera

import androidx.compose.runtime.Composer
import android.content.ComponentName
import androidx.activity.compose.ActivityResults
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import androidx.activity.ComponentActivity
import app.belmera.ui.BelmeRaScreenKt
import app.belmera.ui.SyncViewModel
import app.storage.LykuSaveSync
import app.sync2.LykuTokenProvider
import composehost.ComposeHost
import composehost.await
import composehost.shows
import directories.DirectoriesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.SaveServerRule
import storage.FolderDocumentsProvider
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NativeGamesScreenTest {
    /**
     * The rule provides the save server, its token and temporary folders for each test.
     */
    @get:Rule
    val saves = SaveServerRule()

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var folder: File
    /**
     * setup moves the activity to resumed, so later resume calls in a test start from a running
     * screen.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private lateinit var manager: LykuSaveSync
    private lateinit var screen: ComposeHost

    @Before
    fun setUp() {
        // Points the app at this rule's server before the manager is built.
        saves.pointApp()
        // Registering the provider lets the folder's tree Uri resolve to the real directory on
        // disk.
        Robolectric.buildContentProvider(FolderDocumentsProvider::class.java).create(FolderDocumentsProvider.AUTHORITY)
        folder = saves.newFolder("quest saves")
        // The token provider reads the rule's token each time it is asked, rather than once here.
        manager = LykuSaveSync(context, DirectoriesManager(context), LykuTokenProvider { saves.token })
    }

    /**
     * Adds the package together with a launcher activity, so it can be both listed and started.
     */
    private fun install(packageName: String) {
        val packages = shadowOf(context.packageManager)
        packages.installPackage(PackageInfo().apply { this.packageName = packageName })
        val main = ComponentName(packageName, "$packageName.Main")
        packages.addActivityIfNotPresent(main)
        packages.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The screen over its view model, made by its factory. */
    private fun show() {
        // Builds the view model through its factory, the same way the app does.
        val viewModel = SyncViewModel.Factory(context, manager).create(SyncViewModel::class.java)
        screen = ComposeHost(activity.get()).setContent { composer, _ ->
            BelmeRaScreenKt.belmeRaScreen(null, viewModel, composer as Composer, 0, 1)
            kotlin.Unit
        }
    }

    private fun await(what: String, done: () -> Boolean) = screen.await(what, done)

    private fun shows(text: String) = screen.shows(text)

    /** The screen is back in front, as after the person returns from another app. */
    private fun resume() {
        // Walks the activity through a full background-and-return cycle so that a fresh ON_RESUME
        // is delivered.
        activity.pause().stop().restart().resume()
    }

    /**
     * Shows one installed game, picks the folder through the tree picker and waits until the
     * screen reports the folder as set; the assertion checks that the button opened a
     * document-tree picker before its result is delivered.
     */
    private fun setUpSync() {
        install("com.example.quest")
        show()
        await("the game") { shows("Example Quest") }
        screen.click("native_games_set_up_sync")
        assertEquals(ActivityResultContracts.OpenDocumentTree::class.java, ActivityResults.pendingContract()?.javaClass)
        ActivityResults.deliver(FolderDocumentsProvider.treeUri(folder))
        await("the folder set") { shows("native_games_sync_folder_set") }
    }

    /**
     * The server's saves for the game's id, as a map from relative path to text.
     */
    private fun cloudSaves() = saves.texts("example-quest")

    /**
     * Creates any missing parent directories, so nested save paths can be written.
     */
    private fun file(path: String, text: String) = File(folder, path).apply { parentFile!!.mkdirs(); writeText(text) }

    @Test
    fun listsInstalledNativeGamesOnly() {
        install("com.example.unrelated")
        install("com.example.quest")
        show()
        await("the game") { shows("Example Quest") }
        // print is passed as the failure message, so a failing run shows the whole screen.
        assertFalse(screen.print(), shows("Example Racer") || shows("native_games_empty"))
    }

    @Test
    fun showsTheEmptyMessageWithNoNativeGameInstalled() {
        install("com.example.unrelated")
        show()
        await("the empty message") { shows("native_games_empty") }
    }

    @Test
    fun setUpSyncGrantsThePickedFolder() {
        setUpSync()
        assertEquals(listOf(FolderDocumentsProvider.treeUri(folder)), context.contentResolver.persistedUriPermissions.map { it.uri })
        // Once a folder is set, the setup button no longer appears.
        assertFalse(shows("native_games_set_up_sync"))
    }

    @Test
    fun syncToNativePushesTheFolderToTheCloud() {
        file("slot1.sav", "one")
        file("extra/slot2.sav", "two")
        setUpSync()
        screen.click("Menu").click("Sync to native")
        await("the upload") { cloudSaves().size == 2 }
        // The nested file keeps its relative path, so the push walks subfolders.
        assertEquals(mapOf("slot1.sav" to "one", "extra/slot2.sav" to "two"), cloudSaves())
        assertFalse(shows("Sync to native"))
    }

    @Test
    fun restoreSavesWritesTheCloudSavesIntoTheFolder() {
        runBlocking {
            val upload = saves.newFile().apply { writeText("cloud") }
            // A save for a second game is uploaded so the test can check that only this game's
            // saves are restored.
            saves.api.uploadSave(upload, "example-quest", "Example Quest", "android", "sram", null, null, "saves/slot3.sav")
            saves.api.uploadSave(upload, "other-game", "Other", "android", "sram", null, null, "other.sav")
        }
        file("saves/slot3.sav", "old")
        setUpSync()
        screen.click("Menu").click("Restore saves")
        // The restore deletes the old file before it writes the new one, so the file may be missing for a moment.
        await("the restore") { runCatching { File(folder, "saves/slot3.sav").readText() }.getOrNull() == "cloud" }
        // The folder ends up holding only the saves directory, so the other game's save was not
        // written into it.
        assertEquals(listOf("saves"), folder.list()!!.toList())
    }

    @Test
    fun launchStartsTheGameAndTheResumeRunsThePendingSync() {
        file("slot1.sav", "one")
        setUpSync()
        screen.click("Launch")
        val started = shadowOf(activity.get()).nextStartedActivity
        assertEquals("com.example.quest", started.component?.packageName)
        // Launching starts the game's own package and uploads nothing at that point.
        assertEquals(emptyMap<String, String>(), cloudSaves())

        // Returning to the screen is what runs the pending upload.
        resume()
        await("the pending sync") { cloudSaves() == mapOf("slot1.sav" to "one") }
    }

    @Test
    fun grantIsDroppedOnceNoLongerReadable() {
        val store = NativeGrantStore(context)
        val tree = FolderDocumentsProvider.treeUri(folder)
        store.grantAccess("example-quest", tree)
        assertEquals(tree, store.getGrantedUri("example-quest"))

        // Releasing the grant makes the stored Uri stop counting; retaking read access alone still
        // returns null, so the grant also needs write access.
        context.contentResolver.releasePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        assertNull(store.getGrantedUri("example-quest"))
        context.contentResolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertNull(store.getGrantedUri("example-quest"))
    }

    @Test
    fun writeFilesSplitsPathsAndReplacesFiles() {
        file("a/b.sav", "old")
        // "/a//b.sav" splits into a and b.sav with empty segments dropped, while "//" has no
        // segments and is skipped.
        val written = NativeGrantStore(context).writeFiles(FolderDocumentsProvider.treeUri(folder), listOf(
            "/a//b.sav" to "new".toByteArray(),
            "//" to "skipped".toByteArray(),
            "c.sav" to "c".toByteArray(),
        ))
        // Two writes are counted, and the skipped path is not among them.
        assertEquals(2, written)
        assertEquals("new", File(folder, "a/b.sav").readText())
        // Folder a still holds only b.sav, so the old file is replaced rather than written beside.
        assertEquals(listOf("b.sav"), File(folder, "a").list()!!.toList())
        assertEquals("c", File(folder, "c.sav").readText())
    }
}
