package unnamed;

/**
 * An activity's saved-state registry as its host hands it on; it is the value the host's provide()
 * gives, hence a ProvidedValue.
 */
public final class SavedStateRegistry extends ProvidedValue {
    public SavedStateRegistry() {
        super(null, null);
    }
}
