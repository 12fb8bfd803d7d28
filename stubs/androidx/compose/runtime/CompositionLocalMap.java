// Stands in for Compose runtime's CompositionLocalMap: the composition locals in force at a point.
package androidx.compose.runtime;

/**
 * An untyped get: the caller casts the result.
 */
public interface CompositionLocalMap {
    Object get(CompositionLocal local);
}
