package app.reflect.types;

/**
 * What a TypeInfo is a type of; TypeNames maps only the Descriptor kind to a class.
 */
public interface Classifier {
}
