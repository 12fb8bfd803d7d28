/*
 * The Dagger-injected application object builds its injector from the generated component, hands
 * out a worker injector and supplies Coil with its image loader. At startup it checks whether it
 * is running in the main process or the game process and runs only that process's androidx.startup
 * initializer. The base context is also passed to BaseContextHandler as soon as the framework
 * attaches it.
 */
package com.pelreno.lemuroid.app

import android.content.Context
import androidx.startup.AppInitializer
import app.sync2.SaveSyncManager
import app.sync2.SyncQueueProcessor
import appcontext.BaseContextHandler
import com.pelreno.lemuroid.app.shared.startup.GameProcessInitializer
import com.pelreno.lemuroid.app.shared.startup.MainProcessInitializer
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import coil.ImageLoader
import coil.ImageLoaderFactory
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.DispatchingAndroidInjector
import imageloading.ImageLoaderProvider
import injection.HasWorkerInjector
import process.isMainProcess

class LemuroidApplication : DaggerApplication(), HasWorkerInjector, ImageLoaderFactory {
    /**
     * This must be set before workerInjector() is called, because reading an unset lateinit
     * property throws.
     */
    lateinit var workerInjector: DispatchingAndroidInjector<Any>
    lateinit var syncQueueProcessor: SyncQueueProcessor
    lateinit var saveSyncManager: SaveSyncManager
    lateinit var retrogradeDb: RetrogradeDatabase
    
    override fun workerInjector(): AndroidInjector<Any> {
        return workerInjector
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs after super.attachBaseContext, so the application is already attached when
        // BaseContextHandler receives the same context.
        BaseContextHandler.attachBaseContext(base)
    }

    override fun newImageLoader(): ImageLoader {
        val appContext = this.applicationContext
        return ImageLoaderProvider.createImageLoader(appContext)
    }

    @Suppress("UNCHECKED_CAST")
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // The cast, whose unchecked warning is suppressed above, narrows the component to the
        // injector type that DaggerApplication expects.
        return DaggerApplicationComponent.factory().create(this) as AndroidInjector<out DaggerApplication>
    }

    override fun onCreate() {
        super.onCreate()
        // The main process and the game process run different initializers
        val buildInitializer = if (isMainProcess(this)) { 
            MainProcessInitializer::class.java 
        } else {
            GameProcessInitializer::class.java
        }
        // initializeComponent runs the chosen initializer after any initializers it declares as
        // dependencies.
        AppInitializer.getInstance(this).initializeComponent(buildInitializer)
        u3.a_2.b(this)
    }
}
