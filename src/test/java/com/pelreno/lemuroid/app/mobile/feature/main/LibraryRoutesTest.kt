/*
 * Drives the main activity under Robolectric through the library's systems and games screens. Each
 * test inserts games into the Room database off the main thread, starts MainActivity, waits on the
 * printed Compose tree, then clicks by text or tag and asserts on the order and content of that
 * print. Consent is stored before each test so the activity opens on the systems route, and the
 * ConsentManager instance is cleared afterwards so the next test builds its own. Intents the
 * activity started are read back through its shadow.
 */
package com.pelreno.lemuroid.app.mobile.feature.main

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import app.consent.ConsentManager
import app.hero.ArtColorLoader
import com.pelreno.lemuroid.app.LemuroidApplication
import com.pelreno.lemuroid.app.mobile.feature.game.GameActivity
import composehost.await
import composehost.awaitMain
import composehost.consentGiven
import composehost.screenOf
import composehost.shows
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import library.Game
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class LibraryRoutesTest {
    /**
     * The cast gives access to the application's database, retrogradeDb, which insert writes
     * through.
     */
    private val app = RuntimeEnvironment.getApplication() as LemuroidApplication

    @Before
    fun consentGiven() = consentGiven(app)

    @After
    fun forgetConsentManager() = ConsentManager.setInstance(null)

    /**
     * The file name and the file URI both come from title and system: game("Mario", "nes") names
     * Mario.nes and points at filesDir/Mario.nes. played is passed last and stays null unless a
     * test gives it.
     */
    private fun game(title: String, system: String, played: Long? = null) =
        Game(0, "$title.$system", Uri.fromFile(File(app.filesDir, "$title.$system")).toString(), title, system, null, null, played)

    /** Inserts the games off the main thread, as Room wants. */
    private fun insert(vararg games: Game) = thread { app.retrogradeDb.H().insert(games.toList()) }.join()

    /**
     * setup() takes the activity through creation to a resumed, visible state, so its Compose
     * content exists by the time screenOf reads it.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Each text is looked up quoted, as a whole text, and only its first occurrence counts. The
     * check passes only when every text is found and the positions ascend. The whole print is the
     * failure message.
     */
    private fun assertInOrder(screen: String, vararg texts: String) {
        val at = texts.map { screen.indexOf("\"$it\"") }
        assertTrue(screen, at.none { it < 0 } && at == at.sorted())
    }

    @Test
    fun systemsScreenShowsEachSystemWithItsCountPerLayoutAndGrouping() {
        // The empty state is awaited before inserting, so the games arrive after the screen has
        // loaded and the test sees the screen update.
        val screen = screenOf(start().get())
        screen.await("No games") { screen.shows("No games") }
        insert(game("Mario", "nes"), game("Tetris", "gb"), game("Zelda", "gbc"), game("Sonic", "md"))
        screen.await("Mega Drive") { screen.shows("Mega Drive") }
        val grid = screen.print()
        // The grid is the first layout, and each system's title is followed by its game count:
        // Game Boy shows 2 because both Tetris.gb and Zelda.gbc count there.
        assertTrue(grid, grid.contains("LazyVerticalGrid") && grid.contains("Text \"Game Boy\"\n      Text \"2\""))
        assertInOrder(grid, "NES", "Game Boy", "Mega Drive")
        // The layout toggle is labelled with the current layout, so clicking "GRID" switches to
        // the list.
        screen.click("GRID")
        screen.click("groupingCompany")
        val list = screen.print()
        assertTrue(list, list.contains("LazyColumn") && !list.contains("LazyVerticalGrid"))
        // Company grouping puts each company header before its systems.
        assertInOrder(list, "Nintendo", "NES", "Game Boy", "Sega", "Mega Drive")
        screen.click("groupingAlphabetical")
        // Alphabetical grouping gives one header per first letter, ahead of the systems under it.
        assertInOrder(screen.print(), "G", "Game Boy", "M", "Mega Drive", "N", "NES")
    }

    @Test
    fun layoutAndGroupingPersistAcrossARestart() {
        // The games are inserted before the activity starts, so the first screen already lists
        // them.
        insert(game("Mario", "nes"), game("Sonic", "md"))
        val first = start()
        screenOf(first.get()).apply { await("NES") { shows("NES") }; click("GRID"); click("groupingCompany") }
        // The first activity is fully destroyed before the second starts, so layout and grouping
        // can only come from what was stored.
        first.pause().stop().destroy()
        val again = screenOf(start().get()).run { await("Sega") { shows("Sega") }; print() }
        assertTrue(again, again.contains("\"LIST\"") && again.contains("LazyColumn"))
        assertInOrder(again, "Nintendo", "NES", "Sega", "Mega Drive")
    }

    @Test
    fun aSystemShowsItsGamesGroupedWithTheirSyncStatusAndAGameStartsTheGameActivity() {
        insert(game("Tetris", "gb"), game("zelda", "gbc"), game("2048", "gb"), game("Mario", "nes"))
        // Tetris gets a save file but no queue entry, which is the case shown as LOCAL_ONLY.
        File(app.filesDir, "saves").mkdirs()
        File(app.filesDir, "saves/Tetris.srm").writeText("save")
        // The sync_queue row for zelda is written with raw SQL inside a transaction on a worker
        // thread. Its status is pending and its retry time is the largest Long.
        thread {
            app.retrogradeDb.runInTransaction {
                app.retrogradeDb.openHelper.writableDatabase.insert("sync_queue", SQLiteDatabase.CONFLICT_ABORT, ContentValues().apply {
                    put("gameName", "zelda"); put("operation", "push"); put("status", "pending"); put("attemptCount", 0)
                    put("maxAttempts", 3); put("nextRetryTime", Long.MAX_VALUE); put("createdAt", 0L)
                })
            }
        }.join()
        val activity = start().get()
        val screen = screenOf(activity)
        screen.await("Game Boy") { screen.shows("Game Boy") }
        screen.click("groupingAlphabetical")
        // Opening Game Boy lists both gb and gbc games, and never the NES game.
        screen.click("Game Boy")
        screen.await("PENDING") { screen.shows("PENDING") }
        val games = screen.print()
        // The digit-led title sits under "#" and the lowercase "zelda" sits under "Z". Each title
        // is followed by its sync status.
        assertInOrder(games, "#", "2048", "T", "Tetris", "LOCAL_ONLY", "Z", "zelda", "PENDING")
        assertTrue(games, !games.contains("Mario"))
        screen.click("zelda")
        // nextStartedActivity returns the intent the click started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GameActivity::class.java.name, started.component!!.className)
        // The intent carries the game's file URI as data and its system in the "system" extra.
        assertEquals(Uri.fromFile(File(app.filesDir, "zelda.gbc")), started.data)
        assertEquals("gbc", started.getStringExtra("system"))
    }

    @Test
    fun theContinuePlayingCardNamesTheLastGamePlayedAndPlaysIt() {
        // Tetris has the latest played time, Zelda an earlier one and Pong none, so the card must
        // name Tetris.
        insert(game("Tetris", "gb", played = 2000), game("Zelda", "gbc", played = 1000), game("Pong", "gb"))
        val activity = start().get()
        val screen = screenOf(activity)
        screen.await("Game Boy") { screen.shows("Game Boy") }
        screen.click("Game Boy")
        screen.await("CONTINUE_PLAYING") { screen.shows("CONTINUE_PLAYING") }
        val games = screen.print()
        // The card's label is printed with its colour, and directly under it is the game's file
        // name.
        assertTrue(games, games.contains("Text \"CONTINUE_PLAYING\" #D9FFFFFF\n        Text \"Tetris.gb\"") && !games.contains("Zelda.gbc"))
        screen.click("CONTINUE_PLAYING")
        assertEquals(Uri.fromFile(File(app.filesDir, "Tetris.gb")), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theArtColourComesFromTheCoverImage() {
        val cover = File(app.filesDir, "cover.png")
        val color = 0xFFE82010.toInt()
        // A 16x16 image filled with one colour leaves the loader only that colour to find. PNG is
        // lossless, so the value survives the file.
        cover.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        var loaded: Int? = null
        // The load runs on its own thread while the test thread keeps the main looper turning.
        val load = thread { loaded = runBlocking { withContext(Dispatchers.IO) { ArtColorLoader(app, cover.path).load() } } }
        // The image loader hands work to the main thread while it loads
        awaitMain("the art colour") { !load.isAlive }
        // Reading loaded is safe here because isAlive returned false, which under the Java memory
        // model orders the thread's writes before this read, as join would.
        assertEquals(color, loaded)
    }
}
