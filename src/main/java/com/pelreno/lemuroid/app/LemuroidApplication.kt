package com.pelreno.lemuroid.app

import android.content.Context
import app.sync2.SaveSyncManager
import app.sync2.SyncQueueProcessor
import appcontext.BaseContextHandler
import com.pelreno.lemuroid.app.shared.startup.GameProcessInitializer
import com.pelreno.lemuroid.app.shared.startup.MainProcessInitializer
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import imageloading.ImageLoaderProvider
import injection.HasWorkerInjector
import process.isMainProcess

class LemuroidApplication : r6.b_2(), HasWorkerInjector, R2.h_2 {
    lateinit var workerInjector: q6.f_2
    lateinit var syncQueueProcessor: SyncQueueProcessor
    lateinit var saveSyncManager: SaveSyncManager
    lateinit var retrogradeDb: RetrogradeDatabase
    
    override fun workerInjector(): q6.b_2 {
        return workerInjector
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        BaseContextHandler.attachBaseContext(base)
    }

    override fun b(): R2.g_2 {
        val appContext = this.applicationContext
        return ImageLoaderProvider.createImageLoader(appContext)
    }

    override fun f(): q6.b_2 {
        return DaggerApplicationComponent.factory().a(this)
    }

    override fun onCreate() {
        super.onCreate()
        // The main process and the game process run different initializers
        val buildInitializer = if (isMainProcess(this)) { 
            MainProcessInitializer::class.java 
        } else {
            GameProcessInitializer::class.java
        }
        w2.a_2.c(this).d(buildInitializer)
        u3.a_2.b(this)
    }
}
