/*
 * Mobile game screen that supplies GameBaseActivity with its two mobile-specific parts:
 * GameMenuActivity as the class of the in-game menu and MobileGameScreen as the composable drawn
 * for the running game's view model.
 */
package com.pelreno.lemuroid.app.mobile.feature.game

import androidx.compose.runtime.Composable
import gamebase.GameBaseActivity
import gamebase.GameViewModel
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuActivity
import gamescreen.MobileGameScreen

/**
 * Mobile game activity — thin subclass that wires the shared [GameBaseActivity]
 * to the mobile-specific [MobileGameScreen] and [GameMenuActivity].
 */
class GameActivity : GameBaseActivity() {
    override fun getMenuActivityClass() = GameMenuActivity::class.java

    @Composable
    override fun GameScreen(viewModel: GameViewModel) {
        MobileGameScreen(viewModel)
    }
}
