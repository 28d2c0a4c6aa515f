package unnamed;

/** The error of reading a composition local that has no provider and no usable default. */
public final class ConfigKey {
    private ConfigKey() {
    }

    /** Throws IllegalStateException "CompositionLocal NAME not present". */
    public static void noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
