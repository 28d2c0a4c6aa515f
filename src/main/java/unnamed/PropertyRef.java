package unnamed;

/**
 * A reference to a delegated property (Kotlin's $$delegatedProperties entry): the owner class's
 * name and the property's name. Semantics holders keep an array of them for their delegated keys.
 */
public final class PropertyRef {
    public final String owner;
    public final String name;

    public PropertyRef(String owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public String toString() {
        return "property " + name + " of " + owner;
    }
}
