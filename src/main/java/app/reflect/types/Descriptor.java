/*
 * Classifier that is also a declaration, with a label, instance matching and description.
 */
package app.reflect.types;

public interface Descriptor extends Declaration, Classifier {

    String label();

    boolean matches(Object instance);

    String describe();

    @Override
    int hashCode();
}
