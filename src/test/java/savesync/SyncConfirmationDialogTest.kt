/*
 * Tests the cloud sync confirmation dialog two ways. End to end, it goes through MainActivity
 * against the save server rule, judging results by the server's texts and the local save files.
 * Directly, it hosts the composable with hand-made diffs and stub providers, judging by what the
 * confirm callback receives. setUp points the app at the server, stores consent and signs in with
 * the server's token before any activity starts. The boxes helper reads each row's check boxes
 * from the printed tree.
 */
package savesync

import androidx.compose.runtime.Composer
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import composehost.ComposeHost
import composehost.await
import composehost.consentGiven
import composehost.screenOf
import composehost.shows
import composehost.UiNode
import directories.DirectoriesManager
import kotlinx.coroutines.runBlocking
import org.brivivia.auth.freshAuthManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SaveServerRule
import sync.ConflictResolution
import sync.RemoteSaveInfo
import sync.SaveDiff
import sync.SaveFileInfo
import sync.SaveSlot
import sync.SyncAction

@RunWith(RobolectricTestRunner::class)
class SyncConfirmationDialogTest {
    @get:Rule
    val saves = SaveServerRule()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The manager gives the saves directory that localTexts reads.
     */
    private val dirs = DirectoriesManager(context)
    private lateinit var screen: ComposeHost

    @Before
    fun setUp() {
        saves.pointApp()
        consentGiven(context)
        // Only the token, user id and username are saved; the other fields keep their defaults.
        runBlocking { freshAuthManager(context).saveAuth(saves.token!!, userId = "1", username = "ann") }
    }

    /**
     * Maps each save's file name to its text. listFiles returns null if the directory is missing,
     * and the !! then fails the test.
     */
    private fun localTexts(): Map<String, String> =
        dirs.getSavesDirectory().listFiles()!!.associate { it.name to it.readText() }

    private fun openCloudSync() {
        screen = screenOf(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // click returns the host, so the two clicks chain.
        screen.click("Settings").click("Cloud sync")
        await("the status") { shows("statusConnected") }
    }

    private fun await(what: String, done: () -> Boolean) = screen.await(what, done)

    private fun shows(text: String) = screen.shows(text)

    /** The check boxes of the row titled [title], as "Push on", "Pull off". */
    private fun boxes(title: String): List<String> {
        fun all(node: UiNode): List<UiNode> = listOf(node) + node.children.flatMap { all(it) }
        // The helper climbs three parents from the title's node to reach the row, then keeps its
        // Checkboxes. Each box is named by the description of the first child of its own parent,
        // so a change in the row's layout breaks it.
        return all(screen.find(title).parent.parent.parent).filter { it.kind == "Checkbox" }
            .map { "${it.parent.children[0].description} ${if (it.checked) "on" else "off"}" }
    }

    @Test
    fun syncShowsChangesAndConflictsAndConfirmAppliesTheChoices() {
        // The remote times let local copies be dated relative to them. game1 is older locally and
        // is pulled. game2 and game5 exist only locally and are pushed. game3 exists only remotely
        // and is pulled. game4 has the same time on both sides but different content.
        val time1 = saves.remote("game1.srm", "remote1")
        saves.remote("game3.srm", "remote3")
        val time4 = saves.remote("game4.srm", "remote4")
        saves.local("game1.srm", "local1", time1 - 60_000)
        saves.local("game2.srm", "local2", time1)
        saves.local("game4.srm", "local4", time4)
        saves.local("game5.srm", "local5", time1)
        // A snapshot of both sides, so the dismiss check can prove nothing was written.
        val before = saves.texts() to localTexts()
        openCloudSync()
        // "lastSyncFormat -" marks that no sync has completed yet.
        assertTrue(screen.print().startsWith("Column\n  Text \"Lyku\"\n  Text \"statusConnected\"\n  Text \"lastSyncFormat -\"\n"))

        // Dismiss changes nothing
        screen.click("Sync")
        await("the dialog") { shows("title") }
        screen.click("dismissLabel")
        assertFalse(shows("title"))
        assertEquals(before, saves.texts() to localTexts())

        screen.click("Sync")
        await("the dialog") { shows("title") }
        // game1 shows both boxes with only the pull ticked, while the one-sided saves show a
        // single box.
        assertEquals(listOf("Push off", "Pull on"), boxes("game1"))
        assertEquals(listOf("Push on"), boxes("game2"))
        assertEquals(listOf("Pull on"), boxes("game3"))
        assertEquals(listOf("Push on"), boxes("game5"))
        assertTrue(screen.print().contains(
            "Row [off] [clickable]\n          RadioButton [off]\n          Column\n            Text \"Keep Local\"\n"))
        // Pushes for game2 and game5 and pulls for game1 and game3 give the counts 2 and 2.
        assertTrue(shows("Keep Remote") && shows("Keep Both") && shows("Push 2, Pull 2"))

        // Unticking game2's push leaves it off the server. Keep Both resolves game4.
        screen.toggle("game2").click("Keep Both").click("confirmLabel")
        await("the new last sync") { !shows("lastSyncFormat -") }

        assertFalse(shows("title"))
        assertEquals(mapOf("game1.srm" to "remote1", "game3.srm" to "remote3", "game4.srm" to "local4", "game5.srm" to "local5"), saves.texts())
        // Keep Both puts the local copy on the server and keeps the remote copy locally under a
        // name suffixed with today's date as yyyyMMdd, taken from the ISO date with its dashes
        // removed.
        val backup = "game4.srm.backup." + java.time.LocalDate.now().toString().replace("-", "")
        assertEquals(
            mapOf("game1.srm" to "remote1", "game2.srm" to "local2", "game3.srm" to "remote3", "game4.srm" to "local4", backup to "remote4",
                "game5.srm" to "local5"),
            localTexts()
        )
    }

    @Test
    fun aFailedTransferOnConfirmKeepsTheScreenAndTheLastSyncTime() {
        // A large local-only save dated 1000. The returned file is deleted after the dialog has
        // listed it, so the transfer fails on confirm.
        val removed = saves.local("game2.srm", "x".repeat(20_000), 1000)
        openCloudSync()
        screen.click("Sync")
        await("the dialog") { shows("title") }
        // The fifth printed line is kept so the wait below can tell when the screen has redrawn.
        val dataSize = screen.print().lines()[4]

        removed.delete()
        screen.click("confirmLabel")
        await("the refresh") { !screen.print().contains(dataSize) }

        // After the failure the last sync still reads "-" and the server still holds nothing.
        assertTrue(screen.print().startsWith("Column\n  Text \"Lyku\"\n  Text \"statusConnected\"\n  Text \"lastSyncFormat -\"\n"))
        assertEquals(emptyMap<String, String>(), saves.texts())
    }

    /**
     * A stub provider that only gives id, name and availability. Any other call throws
     * NotImplementedError and fails the test.
     */
    private class Provider(override val id: String, override val displayName: String) : SaveSlot {
        override suspend fun isAvailable() = true
        override suspend fun listRemoteSaves(): Result<List<RemoteSaveInfo>> = TODO()
        override suspend fun fetchSave(save: RemoteSaveInfo): Result<ByteArray> = TODO()
        override suspend fun upload(
            saveInfo: SaveFileInfo, data: ByteArray, gameHash: String, gameName: String?, saveType: String, platform: String
        ): Result<RemoteSaveInfo> = TODO()
    }

    /**
     * The title is the part of the path after its last slash. Local info is present only when
     * local is true, and each provider id in remoteAt gets one remote copy.
     */
    private fun diff(path: String, action: SyncAction, local: Boolean, vararg remoteAt: String) = SaveDiff(
        "hash", path.substringAfterLast('/'), "gba", "state", if (local) SaveFileInfo(path, 1, "a", 1) else null,
        remoteAt.associateWith { RemoteSaveInfo("1", it, "hash", null, "gba", "state", 1, "b", 2, null, path) }, action
    )

    @Test
    fun preselectsByRecommendationCountsTickedBoxesAndPullsFromTheChosenProvider() {
        val up = diff("a/up.state", SyncAction.UPLOAD, true, "lyku")
        val down = diff("b/up.state", SyncAction.DOWNLOAD, true, "other")
        val same = diff("c/same.state", SyncAction.IN_SYNC, true, "lyku")
        var confirmed: List<Any?>? = null
        // The composable is called as a plain function with the host's Composer and 0 as its last
        // argument. The confirm callback records push list, pull list, provider and resolutions;
        // dismiss does nothing.
        screen = ComposeHost(context).setContent { composer, _ ->
            SyncConfirmationDialogKt.SyncConfirmationDialog(
                listOf(up, down, same), listOf(Provider("lyku", "Lyku"), Provider("other", "Other")),
                { push: Any?, pull: Any?, provider: Any?, resolutions: Any? -> confirmed = listOf(push, pull, provider, resolutions) }, {},
                composer as Composer, 0
            )
            // The content lambda must return Unit, so it is returned explicitly.
            kotlin.Unit
        }
        // Row titles are the path followed by " - system / type".
        val a = "a/up.state - gba / state"
        val b = "b/up.state - gba / state"
        // The upload diff starts with its push ticked and an unticked pull box.
        assertEquals(listOf("Push on", "Pull off"), boxes(a))
        // The pull ticked for b counts, though its copy is not at the chosen provider and is not pulled
        assertEquals(listOf("Push off"), boxes(b))
        // An in-sync diff starts with nothing ticked.
        assertEquals(listOf("Push off", "Pull off"), boxes("c/same.state - gba / state"))
        assertTrue(shows("Push 1, Pull 1"))
        screen.click("confirmLabel")
        // With the first provider chosen, confirm pushes only up and pulls nothing, since down's
        // copy is not there.
        assertEquals(listOf(listOf(up), emptyList<SaveDiff>(), "lyku", emptyMap<String, ConflictResolution>()), confirmed)

        screen.click("Lyku").click("Other")
        // After switching to Other, b gains a ticked pull box, and a keeps only its push box.
        assertEquals(listOf("Push off", "Pull on"), boxes(b))
        screen.toggle(a)
        assertEquals(listOf("Push off"), boxes(a))
        screen.click("confirmLabel")
        // Now only down is pulled, from the provider named other.
        assertEquals(listOf(emptyList<SaveDiff>(), listOf(down), "other", emptyMap<String, ConflictResolution>()), confirmed)

        // Cleared boxes stay cleared; nothing selected, nothing to confirm
        screen.click("clearAllLabel")
        assertTrue(shows("No actions selected"))
        // With nothing ticked, confirm is disabled.
        assertFalse(screen.find("confirmLabel").isEnabled)
        screen.click("selectAllLabel")
        // Select all ticks a push and a pull for each of the three diffs, the in-sync one
        // included.
        assertTrue(shows("Push 3, Pull 3"))
    }
}
