package com.pelreno.lemuroid.app;

import java.util.Collections;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

/**
 * The application's component, written as Dagger would generate it: one instance per app, made by
 * factory().a(app), which injects the app. What the app provides once (database, managers, ...)
 * is bound here, built from the application.
 */
public final class DaggerApplicationComponent implements q6.b_2 {
    private final LemuroidApplication application;

    private DaggerApplicationComponent(LemuroidApplication application) {
        this.application = application;
    }

    public static Factory factory() {
        return new Factory();
    }

    /**
     * Dispatches injection by the injected object's class; no class has an injector yet.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public void inject(Object instance) {
        injectLemuroidApplication((LemuroidApplication) instance);
    }

    private void injectLemuroidApplication(LemuroidApplication instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
        instance.workerInjector = new q6.f_2(dispatchingAndroidInjector());
    }

    public static final class Factory {
        public q6.b_2 a(LemuroidApplication application) {
            return new DaggerApplicationComponent(application);
        }
    }
}
