/*
 * Exercises SyncQueueProcessor over rows inserted straight into sync_queue with raw SQL, so each
 * test sets attemptCount, maxAttempts and nextRetryTime exactly. processQueue takes each pending
 * row whose nextRetryTime has come and pushes or pulls that game's save through LykuSaveSync,
 * removing the row on success. A failure reschedules the row with a growing delay and records
 * lastError until maxAttempts is reached, and the row is then marked failed_permanent. rows()
 * reads back everything left, so a test asserts the whole table at once.
 */
package app.sync2

import android.app.Application
import app.storage.LykuSaveSync
import com.sun.net.httpserver.HttpServer
import app.sylalio.api.ApiResult
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import directories.DirectoriesManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.SaveServerRule
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

// The plain Application: the app's own queue start would race the rows a test inserts
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class SyncQueueProcessorTest {
    @get:Rule
    val saves = SaveServerRule()

    private val context = RuntimeEnvironment.getApplication()
    private val dirs = DirectoriesManager(context)
    private lateinit var db: RetrogradeDatabase
    private lateinit var processor: SyncQueueProcessor

    @Before
    fun setUp() {
        saves.pointApp()
        db = RetrogradeDatabase.build(context)
        processor = SyncQueueProcessor(db.syncQueueDao(), LykuSaveSync(context, dirs, LykuTokenProvider { saves.token }))
    }

    /**
     * Each test builds its own database in setUp, and it is closed here.
     */
    @After
    fun tearDown() = db.close()

    /**
     * Every row starts pending, with saveType sram, provider lyku, maxAttempts 3 and createdAt 0.
     * The bind arguments fill the placeholders in order: gameHash, operation, attemptCount,
     * nextRetryTime.
     */
    private fun enqueue(name: String, operation: String, nextRetryTime: Long, attemptCount: Int = 0) =
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO sync_queue (gameHash, saveType, operation, providerId, attemptCount, maxAttempts, nextRetryTime, createdAt, status) " +
                "VALUES (?, 'sram', ?, 'lyku', ?, 3, ?, 0, 'pending')",
            arrayOf<Any>(name, operation, attemptCount, nextRetryTime)
        )

    /** gameHash to (status, attemptCount, nextRetryTime, lastError) of every row left. */
    private fun rows() = db.openHelper.readableDatabase
        .query("SELECT gameHash, status, attemptCount, nextRetryTime, lastError FROM sync_queue").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to listOf(c.getString(1), c.getInt(2), c.getLong(3), c.getString(4)) else null }.toMap()
        }

    /**
     * Null when the server lists no single save for that game, so a push that never happened reads
     * as null instead of throwing.
     */
    private fun remoteText(name: String): String? = runBlocking {
        (saves.api.listSaves() as ApiResult.Success).data.singleOrNull { it.gameHash == name }?.let { File(saves.serverDir, it.storageKey).readText() }
    }

    @Test
    fun dueEntriesArePushedPulledAndCleared() = runBlocking {
        val now = System.currentTimeMillis()
        // game1's local copy is a minute newer than its remote, so its push must replace the
        // remote content.
        saves.local("game1.srm", "local1", saves.remote("game1.srm", "remote1") + 60_000)
        saves.remote("game2.srm", "remote2")
        saves.local("game3.srm", "local3", now)
        // game4 holds the same content on both sides, with the local copy older. Its pull must
        // leave the file untouched, which the unchanged lastModified shows.
        val inSync = saves.local("game4.srm", "same4", saves.remote("game4.srm", "same4") - 60_000)
        val inSyncTime = inSync.lastModified()
        // Due times sit at or just before now. Only game3 is an hour ahead, so it must be skipped
        // with its row unchanged.
        enqueue("game1", "push", now - 1)
        enqueue("game2", "pull", now)
        enqueue("game3", "push", now + 3_600_000)
        enqueue("game4", "pull", now - 2)

        processor.processQueue()

        assertEquals("local1", remoteText("game1"))
        assertEquals("remote2", File(dirs.getSavesDirectory(), "game2.srm").readText())
        assertEquals(null, remoteText("game3"))
        assertEquals(inSyncTime, inSync.lastModified())
        // Only the row that was not yet due remains, with its fields untouched and no error
        // recorded.
        assertEquals(mapOf("game3" to listOf("pending", 0, now + 3_600_000, null)), rows())
    }

    @Test
    fun failedTransferBacksOffThenFailsForGood() = runBlocking {
        val now = System.currentTimeMillis()
        saves.local("game5.srm", "local5", now)
        saves.local("game6.srm", "local6", now)
        // game5 has failed once already and game6 twice, which is one short of maxAttempts.
        enqueue("game5", "push", now, attemptCount = 1)
        enqueue("game6", "push", now, attemptCount = 2)
        // A server that lists no saves and refuses every upload
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The context matches every path under /zoid/saves. The listing path answers an empty save
        // list, and any other path gets a 400 with no body, since a length of -1 sends none.
        http.createContext("/zoid/saves") { ex ->
            val body = if (ex.requestURI.path == "/zoid/saves") """{"saves":[]}""".toByteArray() else null
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(if (body != null) 200 else 400, body?.size?.toLong() ?: -1)
            body?.let { ex.responseBody.write(it) }
            ex.close()
        }
        http.start()
        // Sends the app's requests to this refusing server instead of the rule's.
        saves.pointApp("http://127.0.0.1:${http.address.port}")

        try {
            processor.processQueue()
        } finally {
            // Stopping in finally releases the server's port even if processing throws.
            http.stop(0)
        }
        // The processor reads the clock somewhere between now and after, so the expected retry
        // time is bounded by both.
        val after = System.currentTimeMillis()

        val rows = rows()
        val (status5, attempts5, retry5, error5) = rows.getValue("game5")
        assertEquals("pending" to 2, status5 to attempts5)
        // Two minutes after the second failure: one minute doubled once
        assertTrue("$retry5", retry5 as Long in now + 120_000..after + 120_000)
        assertNotNull(error5)
        // The third failure reaches maxAttempts 3, so the row is kept as failed_permanent instead
        // of being rescheduled.
        assertEquals(listOf("failed_permanent", 3), rows.getValue("game6").take(2))
    }
}
