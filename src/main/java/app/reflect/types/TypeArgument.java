package app.reflect.types;

/**
 * One type argument of a TypeInfo.
 */
public interface TypeArgument {
}
