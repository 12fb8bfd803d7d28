/*
 * Opens GameActivity on a temporary game file through a VIEW intent and inspects the composed
 * controls with screenOf. The pad follows the game's system, derived here from the .nes name or
 * taken from EXTRA_SYSTEM, and the stored controller style sets the face-button labels. sent turns
 * the key events the view model's core received into "down N" or "up N" strings, so a sequence of
 * clicks compares as one list.
 */
package com.pelreno.lemuroid.app.mobile.feature.game

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import app.preferences.SharedPreferencesHelper
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuActivity
import composehost.screenOf
import gamebase.GameBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun start(fileName: String): GameActivity {
        // The file only needs to exist with some content for the activity to open it.
        val game = tmp.newFile(fileName).apply { writeBytes(ByteArray(64)) }
        return Robolectric.buildActivity(GameActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(game))).setup().get()
    }

    private fun sent(activity: GameActivity) =
        activity.viewModel.core.keyEvents.map { (if (it.action == KeyEvent.ACTION_DOWN) "down " else "up ") + it.keyCode }

    @Test
    fun gameShowsItsSystemsPadWhosePressesReachTheCoreAndTheMenuButtonOpensTheMenu() {
        val activity = start("game.nes")
        val screen = screenOf(activity)
        val pad = screen.print()
        for (shown in listOf("\"game.nes\"", "(DPAD_UP)", "<S.p_2>", "(DPAD_UP_LEFT)", "\"SELECT\"", "\"B\"", "\"A\"", "(B+A)", "\"START\"")) {
            assertTrue(shown + " in\n" + pad, pad.contains(shown))
        }
        // Buttons this system's pad lacks must not be shown.
        assertFalse(pad, pad.contains("\"X\"") || pad.contains("\"L1\""))

        screen.click("DPAD_UP").click("A").click("B+A")
        val a = KeyEvent.KEYCODE_BUTTON_A
        val b = KeyEvent.KEYCODE_BUTTON_B
        // Each click is a down followed by an up, with 19 being KEYCODE_DPAD_UP. The combined B+A
        // button presses B then A and releases them in the same order.
        assertEquals(listOf("down 19", "up 19", "down $a", "up $a", "down $b", "down $a", "up $b", "up $a"), sent(activity))

        screen.click("Menu")
        assertEquals(GameMenuActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun storedStyleSetsTheFaceButtonsAndTheSystemExtraTheGamesSystem() {
        SharedPreferencesHelper.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(GameBaseActivity.CONTROLLER_STYLE, "playstation").commit()
        val game = tmp.newFile("game.bin").apply { writeBytes(ByteArray(8)) }
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(game)).putExtra(GameBaseActivity.EXTRA_SYSTEM, "psx")
        val activity = Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
        val screen = screenOf(activity)
        // The L2 label shows that the pad was chosen from the system extra, not from the .bin
        // name.
        assertTrue(screen.print(), screen.print().contains("\"L2\""))

        // Under the stored style, the first symbol button sends BUTTON_A and the second sends
        // BUTTON_Y.
        screen.click("\u2715").click("\u25b3")
        val y = KeyEvent.KEYCODE_BUTTON_Y
        val a = KeyEvent.KEYCODE_BUTTON_A
        assertEquals(listOf("down $a", "up $a", "down $y", "up $y"), sent(activity))
    }
}
