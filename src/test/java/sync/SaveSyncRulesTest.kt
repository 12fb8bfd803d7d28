/*
 * Checks SaveSync's rules against the real server from SaveServerRule, or against a throwaway HTTP
 * server. One test seeds remote and local copies of four saves and checks the action recommended
 * for each. Another checks which platform LocalFileStorage gives each save according to its
 * folder. The retry test answers the listing with scripted statuses and counts the requests, and
 * the last two tests make downloadSave meet a tampered stored file and unsafe relative paths,
 * checking that nothing is written in either case.
 */
package sync

import app.brivivia.cloud.LykuSaveProvider
import app.sylalio.saves.ZoidSaveApi
import app.storage.LocalFileStorage
import com.sun.net.httpserver.HttpServer
import directories.DirectoriesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retry.RetryPolicy
import server.SaveServerRule
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class SaveSyncRulesTest {
    @get:Rule
    val saves = SaveServerRule()

    private val dirs = DirectoriesManager(RuntimeEnvironment.getApplication())

    /**
     * A single provider, keyed "lyku" in each diff's remote map. The retry test shows that this
     * RetryPolicy lets the listing be tried three times.
     */
    private fun saveSync(client: ZoidSaveApi = saves.api) =
        SaveSync(listOf(LykuSaveProvider(client) { true }), LocalFileStorage(dirs), RetryPolicy(3, 1, 1.0, 1))

    /**
     * No game name is sent, so each remote save's game hash is just its file name without the
     * extension.
     */
    private fun remote(name: String, text: String) = saves.upload(name, text, gameName = null)

    @Test
    fun recommendationFollowsMd5ThenTime() = runBlocking {
        // Each Triple is remote text, local text, and the local file's time offset in ms from the
        // remote updatedAt. For example, "older" has remote "a" and local "b" dated 60 s before
        // the remote copy.
        val cases = mapOf(
            "same" to Triple("a", "a", -60_000L),
            "older" to Triple("a", "b", -60_000L),
            "newer" to Triple("a", "b", 60_000L),
            "tie" to Triple("a", "b", 0L),
        )
        for ((name, case) in cases) {
            // The local modification time is taken from the server's own updatedAt, so an offset
            // of 0 gives exactly equal times.
            saves.local("$name.srm", case.second, Instant.parse(remote("$name.srm", case.first).updatedAt).toEpochMilli() + case.third)
        }

        // Keys are game hashes, so "same.srm" shows up as "same".
        val diffs = saveSync().sync(null).associate { it.gameHash to it.recommendation }

        // Equal contents are IN_SYNC even though "same" is a minute older. Different contents go
        // to the newer side, and equal times with different contents give CONFLICT.
        assertEquals(
            mapOf("same" to SyncAction.IN_SYNC, "older" to SyncAction.DOWNLOAD, "newer" to SyncAction.UPLOAD, "tie" to SyncAction.CONFLICT),
            diffs
        )
    }

    @Test
    fun platformIsTheSaveFolders() = runBlocking {
        for (path in listOf("Citra/zelda.sav", "mgba/pokemon.srm", "top.srm")) saves.local(path, "save", 1000)

        val platforms = LocalFileStorage(dirs).listSaves(dirs.getSavesDirectory().path, true).associate { it.relativePath to it.platform }

        // The folder "Citra" maps to "3ds", "mgba" maps to itself, and a file directly in the
        // saves folder gets no platform.
        assertEquals(mapOf("Citra/zelda.sav" to "3ds", "mgba/pokemon.srm" to "mgba", "top.srm" to null), platforms)
    }

    @Test
    fun listingIsRetriedOnServerErrorsOnlyAndItsFailureFailsTheSync() = runBlocking {
        // Each Triple gives the statuses answered in order, the expected number of requests, and
        // whether the sync succeeds. 503 and 502 are retried until the 200, so there are 3 calls
        // and the sync succeeds. 401 is not retried, so there is 1 call, the sync fails, and the
        // trailing 200 is never served.
        for ((statuses, expectedCalls, listed) in listOf(Triple(listOf(503, 502, 200), 3, true), Triple(listOf(401, 200), 1, false))) {
            val answers = ArrayDeque(statuses)
            var calls = 0
            // Port 0 lets the system choose a free loopback port, which is then read back from
            // http.address.
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            http.createContext("/zoid/saves") { ex ->
                calls++
                val body = """{"saves":[]}""".toByteArray()
                val status = answers.removeFirst()
                ex.responseHeaders.add("Content-Type", "application/json")
                // The same empty listing body goes with every status, so only the status code
                // decides whether the sync retries or fails.
                ex.sendResponseHeaders(status, body.size.toLong())
                ex.responseBody.write(body)
                ex.close()
            }
            http.start()
            val result = try {
                // runCatching turns a failed sync into a Result, so the request count can still be
                // checked afterwards and the server stopped in finally.
                runCatching { saveSync(ZoidSaveApi("http://127.0.0.1:${http.address.port}") { "token" }).sync(null) }
            } finally {
                http.stop(0)
            }
            assertEquals(statuses.toString(), expectedCalls, calls)
            // A listing that still fails fails the sync, rather than showing every save local-only
            assertEquals(statuses.toString(), listed, result.isSuccess)
        }
    }

    @Test
    fun downloadWithChecksumMismatchWritesNothing() = runBlocking {
        val save = remote("game.srm", "remote")
        // Overwrites the stored file directly, so the bytes served no longer match the save that
        // was uploaded.
        File(saves.serverDir, save.storageKey).writeText("tampered")
        val sync = saveSync()
        val diff = sync.sync(null).single()

        val result = sync.downloadSave(diff, "lyku")

        // downloadSave reports failure through its Result rather than by throwing.
        assertTrue(result.exceptionOrNull()!!.message!!.startsWith("Checksum mismatch"))
        // A failed check leaves no file at all at the destination.
        assertFalse(File(dirs.getSavesDirectory(), "game.srm").exists())
    }

    @Test
    fun downloadStaysInsideTheSaveFolders() = runBlocking {
        remote("game.srm", "remote")
        val sync = saveSync()
        val diff = sync.sync(null).single()
        val info = diff.remote.getValue("lyku")

        // These cover a parent step, an absolute path, a nested climb out and the same climb with
        // backslashes; each must fail with IllegalArgumentException.
        for (path in listOf("../escape.srm", "/abs.srm", "sub/../../escape.srm", "sub\\..\\..\\escape.srm")) {
            val result = sync.downloadSave(diff.copy(remote = mapOf("lyku" to info.copy(relativePath = path))), "lyku")
            assertTrue(path, result.exceptionOrNull() is IllegalArgumentException)
        }
        assertFalse(File(dirs.getDataDirectory(), "escape.srm").exists())
        // "a..b.srm" contains ".." only inside a name, so it is accepted: rejection depends on
        // path segments, not on the substring.
        assertTrue(sync.downloadSave(diff.copy(remote = mapOf("lyku" to info.copy(relativePath = "a..b.srm"))), "lyku").isSuccess)
        assertEquals("remote", File(dirs.getSavesDirectory(), "a..b.srm").readText())
    }
}
