package unnamed;

/** A float animation spec used for every dimension of a vector (kind 21). */
public final class VariantWrapper {
    public final Object spec;
    public final byte kind;

    public VariantWrapper(Object spec, byte kind) {
        this.spec = spec;
        this.kind = kind;
    }
}
