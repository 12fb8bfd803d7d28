// Stands in for dagger-android's DaggerApplication under its minified name; hands on to the real one.
package r6;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public abstract class b_2 extends DaggerApplication {
    protected abstract q6.b_2 f();

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return (AndroidInjector) f();
    }
}
