// Stands in for dagger-android's DispatchingAndroidInjector under its minified name; hands on to the real one.
package q6;

import dagger.android.DispatchingAndroidInjector;

public final class f_2 implements b_2 {
    private final DispatchingAndroidInjector<Object> injector;

    public f_2(DispatchingAndroidInjector<Object> injector) {
        this.injector = injector;
    }

    @Override
    public void inject(Object instance) {
        injector.inject(instance);
    }
}
