/*
 * Wraps a Java Class as a ClassBasedContainer. Two wrappers are equal exactly when their classes
 * are equal, the hash is the class's own, and toString adds a note that Kotlin reflection is not
 * available.
 */
package unnamed;

public final class ClassReference implements ClassBasedContainer {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ClassReference && this.jClass.equals(((ClassReference) o).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
