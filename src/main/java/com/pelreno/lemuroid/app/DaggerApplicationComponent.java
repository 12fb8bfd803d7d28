/*
 * Each provider wraps a constructor or builder in DoubleCheck, so every dependency is made once,
 * on its first get, and then shared for the component's life. factory().create(app) builds the
 * component around the application. inject(app) then fills the application's fields and installs a
 * dispatching injector, through which TVGameMenuActivity receives the three managers.
 */
package com.pelreno.lemuroid.app;

import java.util.Collections;

import app.storage.LykuSaveSync;
import app.sync2.LykuTokenProvider;
import app.sync2.SaveSyncManager;
import app.sync2.SyncQueueProcessor;
import com.pelreno.lemuroid.app.shared.input.InputManager;
import com.pelreno.lemuroid.app.tv.gamemenu.TVGameMenuActivity;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;
import com.pelreno.lemuroid.lib.saves.SavesManager;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import directories.DirectoriesManager;
import injection.GameMenuFieldSetters;
import states.StateManager;

/**
 * The application's component, written as Dagger would generate it: one instance per app, made by
 * factory().create(app), which injects the app. What the app provides once (database, managers, ...)
 * is bound here, built from the application.
 */
public final class DaggerApplicationComponent implements AndroidInjector {
    private final LemuroidApplication application;
    /**
     * These three managers take no arguments, so they need nothing from the application.
     */
    private final Provider<InputManager> inputManagerProvider = DoubleCheck.provider((Provider<InputManager>) InputManager::new);
    private final Provider<SavesManager> savesManagerProvider = DoubleCheck.provider((Provider<SavesManager>) SavesManager::new);
    private final Provider<StateManager> stateManagerProvider = DoubleCheck.provider((Provider<StateManager>) StateManager::new);
    private final Provider<RetrogradeDatabase> retrogradeDatabaseProvider;
    private final Provider<SaveSyncManager> saveSyncManagerProvider;
    private final Provider<SyncQueueProcessor> syncQueueProcessorProvider;

    private DaggerApplicationComponent(LemuroidApplication application) {
        this.application = application;
        // The database is opened only on the first get, from the application.
        this.retrogradeDatabaseProvider = DoubleCheck.provider((Provider<RetrogradeDatabase>) () -> RetrogradeDatabase.Companion.build(application));
        this.saveSyncManagerProvider = DoubleCheck.provider((Provider<SaveSyncManager>) () ->
                new LykuSaveSync(application, new DirectoriesManager(application), new LykuTokenProvider(application)));
        // Getting the processor first gets the database and the save sync manager, so it shares
        // the very instances that are injected into the application.
        this.syncQueueProcessorProvider = DoubleCheck.provider((Provider<SyncQueueProcessor>) () ->
                new SyncQueueProcessor(retrogradeDatabaseProvider.get().syncQueueDao(), saveSyncManagerProvider.get()));
    }

    public static Factory factory() {
        return new Factory();
    }

    /**
     * Dispatches injection by the injected object's class: the TV game menu gets its managers.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // The class-keyed map has one entry and the string-keyed map is empty, so no class other
        // than TVGameMenuActivity has a factory here. The nested lambdas are provider, then
        // factory, then injector; the last one casts the instance and fills it.
        return DispatchingAndroidInjector_Factory.newInstance(
                Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>singletonMap(TVGameMenuActivity.class,
                        () -> activity -> instance -> injectTVGameMenuActivity((TVGameMenuActivity) instance)),
                Collections.emptyMap());
    }

    /**
     * Every TV menu receives the same component-wide managers.
     */
    private void injectTVGameMenuActivity(TVGameMenuActivity instance) {
        GameMenuFieldSetters.setInputManager(instance, inputManagerProvider.get());
        GameMenuFieldSetters.setSavesManager(instance, savesManagerProvider.get());
        GameMenuFieldSetters.setStateManager(instance, stateManagerProvider.get());
    }

    @Override
    public void inject(Object instance) {
        // Any object that is not a LemuroidApplication fails the cast with ClassCastException.
        injectLemuroidApplication((LemuroidApplication) instance);
    }

    private void injectLemuroidApplication(LemuroidApplication instance) {
        // dispatchingAndroidInjector builds a new injector on each call, so these two fields hold
        // distinct objects built from the same maps.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
        instance.workerInjector = dispatchingAndroidInjector();
        // Getting the processor first builds the database and the sync manager, so the next two
        // gets return those same instances.
        instance.syncQueueProcessor = syncQueueProcessorProvider.get();
        instance.saveSyncManager = saveSyncManagerProvider.get();
        instance.retrogradeDb = retrogradeDatabaseProvider.get();
    }

    public static final class Factory {
        public AndroidInjector create(LemuroidApplication application) {
            return new DaggerApplicationComponent(application);
        }
    }
}
