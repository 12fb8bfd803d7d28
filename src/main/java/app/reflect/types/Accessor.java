package app.reflect.types;

/**
 * Something that reads a value; ValueProvider, Lookup and TypeHolder are its kinds.
 */
public interface Accessor {
}
