package injection;

/**
 * Implemented by the application: gives the injector that fills in the workers it runs.
 */
public interface HasWorkerInjector {
    q6.b_2 workerInjector();
}
