/*
 * Has one abstract method, so a lambda or method reference can implement it.
 */
package app.reflect.types;

/**
 * A declaration backed by a Java class, which getJClass returns.
 */
public interface Declaration {

    Class getJClass();
}
