/*
 * Accessor that is also a one-argument function, fetching values by key and exposing a resolved
 * key type.
 */
package app.reflect.types;

import kotlin.jvm.functions.Function1;

public interface Lookup extends Accessor, Function1 {

    Object get(Object key);

    Resolved keyType();

    interface Resolved extends NamedValue, Function1 {
    }
}
