/*
 * A TV game menu activity whose three manager fields are filled in by the application's
 * dispatching injector.
 */
package com.pelreno.lemuroid.app.tv.gamemenu

import android.app.Activity
import android.os.Bundle
import com.pelreno.lemuroid.app.shared.input.InputManager
import com.pelreno.lemuroid.lib.saves.SavesManager
import dagger.android.AndroidInjection
import states.StateManager

/** The TV game menu; the app's injector sets its managers when it is created. */
class TVGameMenuActivity : Activity() {
    lateinit var inputManager: InputManager
    lateinit var savesManager: SavesManager
    lateinit var stateManager: StateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit managers are set before creation
        // can read them. Reading one before injection throws.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
