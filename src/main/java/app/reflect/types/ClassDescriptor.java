/*
 * Wraps one Class, taking equality and hash from that class alone.
 */
package app.reflect.types;

/**
 * Descriptor of a Java class: it matches the class's instances and is described by the class's
 * canonical name (null for local and anonymous classes).
 */
public final class ClassDescriptor implements Descriptor {

    private final Class jClass;

    public ClassDescriptor(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class getJClass() {
        return this.jClass;
    }

    @Override
    public String label() {
        // The simple name omits the package, unlike describe, which gives the canonical name.
        return this.jClass.getSimpleName();
    }

    @Override
    public boolean matches(Object instance) {
        // isInstance also accepts subclass instances and returns false for null.
        return this.jClass.isInstance(instance);
    }

    @Override
    public String describe() {
        return this.jClass.getCanonicalName();
    }

    @Override
    public boolean equals(Object other) {
        // A subclass's descriptor is never equal, since classes are compared by identity.
        return other instanceof ClassDescriptor && ((ClassDescriptor) other).jClass == this.jClass;
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }
}
