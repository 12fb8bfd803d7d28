// Stands in for dagger-android's AndroidInjector under its minified name.
package q6;

import dagger.android.AndroidInjector;

public interface b_2 extends AndroidInjector<Object> {
}
