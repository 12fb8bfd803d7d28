/*
 * An activity whose whole content is the GameMenuHomeScreen composable, set after the superclass's
 * onCreate. It keeps no state or injected fields of its own.
 */
package com.pelreno.lemuroid.app.mobile.feature.gamemenu

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import gamemenu.GameMenuHomeScreen

/** The game menu, opened from the game screen: its home entries. */
class GameMenuActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { GameMenuHomeScreen() }
    }
}
