/*
 * Accessor that is also a no-argument function returning its value.
 */
package app.reflect.types;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends Accessor, Function0 {

    Object get();
}
