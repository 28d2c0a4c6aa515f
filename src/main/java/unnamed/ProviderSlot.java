package unnamed;

/** Gives the object it was given (a provider of one instance); kind tells what it holds. */
public final class ProviderSlot implements ValueSupplier {
    public final byte kind;
    public Object value;

    public ProviderSlot(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return value;
    }
}
