package unnamed;

/** A ScaleResult holding the spec it runs (a VariantWrapper of a float spec). */
public final class ScaleResultImpl implements ScaleResult {
    public Object spec;
}
