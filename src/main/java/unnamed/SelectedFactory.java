package unnamed;

/** A factory chosen for one input, with the variant that picked it. */
public final class SelectedFactory {
    public final FactoryProvider factory;
    public final byte variant;

    public SelectedFactory(FactoryProvider factory, byte variant) {
        this.factory = factory;
        this.variant = variant;
    }
}
