package unnamed;

/**
 * A component interface, optionally qualified by an annotation (Firebase's Qualified): keys are
 * equal when both the interface and the qualifier are.
 */
public class InterfaceKey {
    public final Class qualifier;
    public final Class type;

    public InterfaceKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /** The unqualified key of an interface. */
    public static InterfaceKey of(Class type) {
        return new InterfaceKey(Unqualified.class, type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InterfaceKey)) {
            return false;
        }
        InterfaceKey key = (InterfaceKey) other;
        return type.equals(key.type) && qualifier.equals(key.qualifier);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + qualifier.hashCode();
    }

    @Override
    public String toString() {
        return qualifier == Unqualified.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }

    /** The qualifier of a key made from a plain interface. */
    private @interface Unqualified {
    }
}
