/*
 * An App Startup initializer for the main process. It restores a backed-up account when no one is
 * signed in, then starts the periodic sync queue loop.
 */
package com.pelreno.lemuroid.app.shared.startup

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import app.sync2.start
import com.pelreno.lemuroid.app.LemuroidApplication
import org.brivivia.auth.LykuAuthManager

/**
 * Sets up what the main process runs in the background.
 */
class MainProcessInitializer : Initializer<Unit> {
    /**
     * Reads the processor that the component injected into the application, so injection must
     * already have happened. The Job returned by start is not kept.
     */
    override fun create(context: Context) {
        Log.i("MainProcessInitializer", "Main process started")
        // The account comes back from its encrypted backup when no one is signed in, before the queue's first run
        val auth = LykuAuthManager.getInstance(context)
        if (!auth.isLoggedIn()) auth.restoreFromBackup()
        (context.applicationContext as LemuroidApplication).syncQueueProcessor.start()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
