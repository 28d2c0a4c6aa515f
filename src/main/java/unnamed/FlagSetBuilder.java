package unnamed;

/** Builds a FlagSet2; every flag starts off. */
public final class FlagSetBuilder {
    public boolean includeRaw;
    public boolean includeHeaders;
    public boolean includeBody;

    public FlagSet2 build() {
        return new FlagSet2(this);
    }
}
