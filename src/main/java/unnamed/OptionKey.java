package unnamed;

/** An image request extra (Coil Extras.Key): keys are compared by identity and carry a default. */
public final class OptionKey {
    public final Object defaultValue;

    public OptionKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
