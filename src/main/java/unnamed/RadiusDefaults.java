package unnamed;

/** The default of the surface's absolute tonal elevation local (LocalAbsoluteTonalElevation): 0 dp. */
public final class RadiusDefaults implements ValueSupplier {
    public final byte kind;

    public RadiusDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new DpValue(0f);
    }
}
