package app.reflect.types;

/**
 * Joins Named with q7.i_2 and adds no members of its own.
 */
public interface NamedValue extends Named, q7.i_2 {
}
