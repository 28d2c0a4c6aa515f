package unnamed;

/**
 * A component's need for another interface (Firebase's Dependency): type 1 required, 0 optional,
 * 2 a set; injection 0 direct, 1 a provider, 2 deferred.
 */
public final class Dependency {
    public final InterfaceKey key;
    public final int type;
    public final int injection;

    public Dependency(InterfaceKey key, int type, int injection) {
        this.key = key;
        this.type = type;
        this.injection = injection;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) other;
        return key.equals(dependency.key) && type == dependency.type && injection == dependency.injection;
    }

    @Override
    public int hashCode() {
        return (key.hashCode() * 31 + type) * 31 + injection;
    }
}
