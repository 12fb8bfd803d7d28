package com.pelreno.lemuroid.app.shared.startup

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import app.sync2.start
import com.pelreno.lemuroid.app.LemuroidApplication

/**
 * Sets up what the main process runs in the background.
 */
class MainProcessInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Log.i("MainProcessInitializer", "Main process started")
        (context.applicationContext as LemuroidApplication).syncQueueProcessor.start()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
