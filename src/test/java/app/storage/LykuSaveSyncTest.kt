package app.storage

import app.cores.GameCore
import app.preferences.SharedPreferencesHelper
import app.settings.SettingsStrings
import app.sylalio.api.ApiResult
import app.sylalio.saves.ZoidSaveApi
import app.sync2.LykuTokenProvider
import directories.DirectoriesManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ZoidSaveServer
import sync.ConflictResolution
import sync.SyncAction
import sync.SyncResult
import java.io.File
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class LykuSaveSyncTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()
    private val dirs = DirectoriesManager(context)
    private lateinit var serverDir: File
    private lateinit var server: ZoidSaveServer
    private var token: String? = null
    private lateinit var api: ZoidSaveApi
    private lateinit var saveSync: LykuSaveSync

    @Before
    fun setUp() {
        serverDir = tmp.newFolder("server")
        server = ZoidSaveServer(serverDir).start()
        token = server.issueToken()
        SharedPreferencesHelper.getSharedPreferences(context).edit()
            .putString(context.getString(SettingsStrings.saveServerUrlKey), server.baseUrl).commit()
        api = ZoidSaveApi(server.baseUrl) { token }
        saveSync = LykuSaveSync(context, dirs, LykuTokenProvider { token })
    }

    @After
    fun tearDown() = server.close()

    /** A remote save made through the API; returns its updatedAt in ms. */
    private fun remote(relativePath: String, saveType: String, text: String): Long = runBlocking {
        val file = tmp.newFile().apply { writeText(text) }
        val gameHash = relativePath.substringAfterLast('/').substringBeforeLast('.')
        val save = (api.uploadSave(file, gameHash, gameHash, "gba", saveType, null, null, relativePath) as ApiResult.Success).data
        Instant.parse(save.updatedAt).toEpochMilli()
    }

    private fun local(dir: File, relativePath: String, text: String, time: Long) =
        File(dir, relativePath).apply { parentFile!!.mkdirs(); writeText(text); setLastModified(time) }

    private fun remoteText(relativePath: String): String = runBlocking {
        val save = (api.listSaves() as ApiResult.Success).data.single { it.relativePath == relativePath }
        File(serverDir, save.storageKey).readText()
    }

    @Test
    fun syncAllUploadsDownloadsAndReturnsConflicts() = runBlocking {
        val sram = dirs.getSavesDirectory()
        val states = dirs.getCoresDataDirectory()
        val sizeBefore = saveSync.getDataSize()
        val summaryBefore = saveSync.getLastSyncSummary()
        val time = remote("mgba/game2.state", "state", "remote2")
        val time3 = remote("game3.srm", "sram", "remote3")
        val time4 = remote("mgba/game4.state", "state", "remote4")
        val time5 = remote("game5.srm", "sram", "remote5")
        local(sram, "game1.srm", "local1", time)
        local(states, "mgba/game2.state", "local2", time + 60_000)
        local(sram, "game3.srm", "local3", time3 - 60_000)
        local(sram, "game5.srm", "local5", time5)

        val conflicts = saveSync.syncAll(setOf(GameCore("mgba")))

        assertEquals(listOf("game5" to SyncAction.CONFLICT), conflicts.map { it.gameHash to it.recommendation })
        assertEquals("local1", remoteText("game1.srm"))
        assertEquals("local2", remoteText("mgba/game2.state"))
        assertEquals("remote5", remoteText("game5.srm"))
        assertEquals("remote3", File(sram, "game3.srm").readText())
        assertEquals(time3, File(sram, "game3.srm").lastModified())
        assertEquals("remote4", File(states, "mgba/game4.state").readText())
        assertEquals(time4, File(states, "mgba/game4.state").lastModified())
        assertEquals("local5", File(sram, "game5.srm").readText())
        assertEquals("statusConnected", saveSync.getStatus())
        assertNotEquals(summaryBefore, saveSync.getLastSyncSummary())
        assertNotEquals(sizeBefore, saveSync.getDataSize())

        // Signed out, a sync is skipped
        token = null
        assertEquals(emptyList<Any>(), saveSync.syncAll(emptySet()))
        assertEquals("statusNotConnected", saveSync.getStatus())
    }

    @Test
    fun resolveConflictsKeepsLocalRemoteOrBoth() = runBlocking {
        val sram = dirs.getSavesDirectory()
        for (n in 6..8) local(sram, "game$n.srm", "local$n", remote("game$n.srm", "sram", "remote$n"))
        val conflicts = saveSync.syncAll(emptySet()).associateBy { it.gameHash }
        assertEquals(setOf("game6", "game7", "game8"), conflicts.keys)

        val results = saveSync.resolveConflicts(
            mapOf(
                conflicts.getValue("game6") to ConflictResolution.KeepLocal,
                conflicts.getValue("game7") to ConflictResolution.KeepRemote,
                conflicts.getValue("game8") to ConflictResolution.KeepBoth("bak"),
            ),
            "lyku"
        )

        assertEquals(listOf(SyncResult.Uploaded::class, SyncResult.Downloaded::class, SyncResult.Uploaded::class), results.map { it::class })
        assertEquals("local6", remoteText("game6.srm"))
        assertEquals("remote7", File(sram, "game7.srm").readText())
        assertEquals("local8", remoteText("game8.srm"))
        assertEquals("local8", File(sram, "game8.srm").readText())
        assertArrayEquals("remote8".toByteArray(), File(sram, "game8.srm.backup.bak").readBytes())
    }
}
