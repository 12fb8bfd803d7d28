/*
 * An App Startup initializer for the game process that only logs its start. It declares no
 * dependencies and starts no background work.
 */
package com.pelreno.lemuroid.app.shared.startup

import android.content.Context
import android.util.Log
import androidx.startup.Initializer

/**
 * Sets up the process the game runs in, which runs none of the main process's background work.
 */
class GameProcessInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Log.i("GameProcessInitializer", "Game process started")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
