/*
 * Runs LykuSaveSync against the SaveServerRule test server. setUp points the app at the server and
 * builds the sync with a token read from the rule on each use, so clearing saves.token later signs
 * it out. syncAll compares each local save with its remote copy by timestamp. It uploads or
 * downloads the newer one and returns the cases it cannot decide as conflicts, and
 * resolveConflicts then applies one chosen resolution per conflict. remoteText reads the bytes the
 * server stored for a path from its directory.
 */
package app.storage

import app.cores.GameCore
import app.sylalio.api.ApiResult
import app.sync2.LykuTokenProvider
import directories.DirectoriesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SaveServerRule
import sync.ConflictResolution
import sync.SyncAction
import sync.SyncResult
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LykuSaveSyncTest {
    @get:Rule
    val saves = SaveServerRule()

    private val context = RuntimeEnvironment.getApplication()
    private val dirs = DirectoriesManager(context)
    private lateinit var saveSync: LykuSaveSync

    @Before
    fun setUp() {
        saves.pointApp()
        saveSync = LykuSaveSync(context, dirs, LykuTokenProvider { saves.token })
    }

    private fun remoteText(relativePath: String): String = runBlocking {
        val save = (saves.api.listSaves() as ApiResult.Success).data.single { it.relativePath == relativePath }
        File(saves.serverDir, save.storageKey).readText()
    }

    @Test
    fun syncAllUploadsDownloadsAndReturnsConflicts() = runBlocking {
        val sram = dirs.getSavesDirectory()
        val states = dirs.getCoresDataDirectory()
        val sizeBefore = saveSync.getDataSize()
        val summaryBefore = saveSync.getLastSyncSummary()
        // saves.remote returns the remote save's timestamp, from which the local copies below are
        // set newer, older or equal.
        val time = saves.remote("mgba/game2.state", "remote2", "state")
        val time3 = saves.remote("game3.srm", "remote3")
        val time4 = saves.remote("mgba/game4.state", "remote4", "state")
        val time5 = saves.remote("game5.srm", "remote5")
        // game1 exists only locally and game4 only remotely. game2 is a minute newer locally and
        // game3 a minute older. game5 has the same timestamp with different content, the one case
        // syncAll leaves undecided.
        saves.local("game1.srm", "local1", time)
        // State files live in a per-core folder under the cores data directory. The .srm files go
        // to the saves directory, as the reads below confirm.
        saves.local("mgba/game2.state", "local2", time + 60_000, states)
        saves.local("game3.srm", "local3", time3 - 60_000)
        saves.local("game5.srm", "local5", time5)

        // The mgba core is passed so that the state files under mgba/ are covered by this sync.
        val conflicts = saveSync.syncAll(setOf(GameCore("mgba")))

        assertEquals(listOf("game5" to SyncAction.CONFLICT), conflicts.map { it.gameHash to it.recommendation })
        assertEquals("local1", remoteText("game1.srm"))
        assertEquals("local2", remoteText("mgba/game2.state"))
        assertEquals("remote5", remoteText("game5.srm"))
        assertEquals("remote3", File(sram, "game3.srm").readText())
        // A download restores the remote timestamp on the local file, so both sides carry equal
        // times afterwards instead of the local copy looking newer.
        assertEquals(time3, File(sram, "game3.srm").lastModified())
        assertEquals("remote4", File(states, "mgba/game4.state").readText())
        assertEquals(time4, File(states, "mgba/game4.state").lastModified())
        // The conflict changed neither side: the remote keeps remote5 and the local file keeps
        // local5.
        assertEquals("local5", File(sram, "game5.srm").readText())
        assertEquals("statusConnected", saveSync.getStatus())
        assertNotEquals(summaryBefore, saveSync.getLastSyncSummary())
        // A sync that moved files changes both the summary text and the reported data size.
        assertNotEquals(sizeBefore, saveSync.getDataSize())

        // Signed out, a sync is skipped
        saves.token = null
        // With no token, syncAll returns no conflicts and the status switches to not connected.
        assertEquals(emptyList<Any>(), saveSync.syncAll(emptySet()))
        assertEquals("statusNotConnected", saveSync.getStatus())
    }

    @Test
    fun resolveConflictsKeepsLocalRemoteOrBoth() = runBlocking {
        val sram = dirs.getSavesDirectory()
        // Each local copy takes the timestamp its remote copy was given, so all three become
        // conflicts.
        for (n in 6..8) saves.local("game$n.srm", "local$n", saves.remote("game$n.srm", "remote$n"))
        val conflicts = saveSync.syncAll(emptySet()).associateBy { it.gameHash }
        assertEquals(setOf("game6", "game7", "game8"), conflicts.keys)

        // KeepLocal uploads and KeepRemote downloads. KeepBoth keeps the local file and uploads
        // it, after saving the remote content next to it under the name plus ".backup." and the
        // given suffix.
        val results = saveSync.resolveConflicts(
            mapOf(
                conflicts.getValue("game6") to ConflictResolution.KeepLocal,
                conflicts.getValue("game7") to ConflictResolution.KeepRemote,
                conflicts.getValue("game8") to ConflictResolution.KeepBoth("bak"),
            ),
            "lyku"
        )

        // Results come back in the map's insertion order, one per resolved conflict.
        assertEquals(listOf(SyncResult.Uploaded::class, SyncResult.Downloaded::class, SyncResult.Uploaded::class), results.map { it::class })
        assertEquals("local6", remoteText("game6.srm"))
        assertEquals("remote7", File(sram, "game7.srm").readText())
        assertEquals("local8", remoteText("game8.srm"))
        assertEquals("local8", File(sram, "game8.srm").readText())
        assertArrayEquals("remote8".toByteArray(), File(sram, "game8.srm.backup.bak").readBytes())
    }
}
