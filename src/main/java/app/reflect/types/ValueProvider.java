package app.reflect.types;

/**
 * Accessor whose get() takes no key, unlike Lookup.get(Object).
 */
public interface ValueProvider extends Accessor, C7.a_2 {

    Object get();
}
