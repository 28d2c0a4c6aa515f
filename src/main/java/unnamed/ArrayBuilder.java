package unnamed;

/** Growable primitive array used while decoding (kotlinx.serialization PrimitiveArrayBuilder). */
public abstract class ArrayBuilder {
    public abstract Object build();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int size();
}
