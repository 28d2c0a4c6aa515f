package unnamed;

/** The transport's work initializer (Firebase's WorkInitializer); as a provider it gives itself, one for the transport. */
public final class InitializerBox implements ValueSupplier {
    @Override
    public Object get() {
        return this;
    }
}
