package app.reflect.types;

/**
 * Reads values by key; keyType() reports the key's type as a Resolved.
 */
public interface Lookup extends Accessor, C7.l_2 {

    Object get(Object key);

    Resolved keyType();

    interface Resolved extends NamedValue, C7.l_2 {
    }
}
