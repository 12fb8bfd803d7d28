/*
 * Returns a raw AndroidInjector, so the type it injects is not checked here.
 */
package injection;

import dagger.android.AndroidInjector;

/**
 * Implemented by the application: gives the injector that fills in the workers it runs.
 */
public interface HasWorkerInjector {
    AndroidInjector workerInjector();
}
