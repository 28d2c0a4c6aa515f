package unnamed;

/** A property bound to a key in a collection; its value is resolved from the collection when read. */
public final class BoundProperty {
    public final PropertyCollection collection;
    public Object key;

    public BoundProperty(PropertyCollection collection, Object key) {
        this.collection = collection;
        this.key = key;
    }
}
