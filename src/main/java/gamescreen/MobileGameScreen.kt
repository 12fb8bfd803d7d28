/*
 * Shows the game's file name, a tappable menu label and the pad for the game's system, left half
 * then right, in one column.
 */
package gamescreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelreno.lemuroid.app.R
import gamebase.GameViewModel
import gamepad.TouchControllerID

/** The game view: the game the core runs, the button that opens the menu and the touch pad for the game's system. */
@Composable
fun MobileGameScreen(viewModel: GameViewModel) {
    // forSystem throws for a system that no pad serves, so the screen fails for it.
    val pad = TouchControllerID.forSystem(viewModel.system)
    Column {
        Text(viewModel.core.game.name)
        Text(stringResource(R.string.game_menu), Modifier.clickable(onClick = viewModel.openMenu))
        Row {
            // The halves are raw Function5 values, so the current composer and 0 as the changed
            // flags are passed by hand.
            pad.primary(viewModel.config, Modifier, viewModel.settings, currentComposer, 0)
            pad.secondary(viewModel.config, Modifier, viewModel.settings, currentComposer, 0)
        }
    }
}
