/*
 * Lookup that also exposes a two-argument parameter scope and binds a parameter to a lookup key.
 */
package app.reflect.types;

import kotlin.jvm.functions.Function2;

public interface TypeHolder extends Lookup, Accessor {
    Scope parameters();

    void bind(Object param, Object lookupKey);

    interface Scope extends NamedValue, Function2 {
    }
}
