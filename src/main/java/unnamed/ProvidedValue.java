package unnamed;

/** A composition local bound to a value, as a provider hands it to the composer. */
public class ProvidedValue {
    public final Object local;
    public final Object value;

    public ProvidedValue(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
