/*
 * Anything that exposes a single name string.
 */
package app.reflect.types;

public interface Named {

    String name();
}
