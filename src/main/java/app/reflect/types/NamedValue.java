package app.reflect.types;

import kotlin.Function;

/**
 * Joins Named with kotlin.Function and adds no members of its own.
 */
public interface NamedValue extends Named, Function {
}
