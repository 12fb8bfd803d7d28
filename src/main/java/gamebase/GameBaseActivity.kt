/*
 * Starts a game from its intent: it picks the file and the system, reads the pad style and builds
 * the GameViewModel, and only then sets the content that reads the model. Subclasses supply the
 * menu activity and the screen.
 */
package gamebase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import app.preferences.SharedPreferencesHelper
import controls.ControllerSettings
import engine.EmulatorCore
import gamepad.ControllerStyle
import java.io.File
import systems.SystemEntry

/**
 * The game activity: loads the game it is started for (the file the intent's data names; its
 * system the [EXTRA_SYSTEM] extra, else the file's extension) into the core, shows [GameScreen] and
 * opens [getMenuActivityClass] for the menu. The pad's style is the label stored under
 * [CONTROLLER_STYLE] in the default shared preferences.
 */
abstract class GameBaseActivity : ComponentActivity() {
    lateinit var viewModel: GameViewModel

    abstract fun getMenuActivityClass(): Class<out Activity>

    @Composable
    abstract fun GameScreen(viewModel: GameViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent must carry a data URI with a path, or !! throws in onCreate.
        val game = File(intent.data!!.path!!)
        // The extra wins. Without it, a file such as game.sfc is looked up by "sfc" and the first
        // match is used.
        val system = SystemEntry.fromKey(intent.getStringExtra(EXTRA_SYSTEM) ?: game.extension).first()
        val styles: ControllerStyle.Companion = ControllerStyle.Companion
        // With no stored label, the empty string goes to fromLabel.
        val style = styles.fromLabel(SharedPreferencesHelper.getSharedPreferences(this).getString(CONTROLLER_STYLE, null).orEmpty())
        // The model's menu callback starts the subclass's menu activity. viewModel is set before
        // setContent because GameScreen reads it, and reading a lateinit earlier throws.
        viewModel = GameViewModel(system, EmulatorCore(game), ControllerSettings(style)) {
            startActivity(Intent(this, getMenuActivityClass()))
        }
        setContent { GameScreen(viewModel) }
    }

    companion object {
        const val EXTRA_SYSTEM = "system"
        const val CONTROLLER_STYLE = "controller_style"
    }
}
