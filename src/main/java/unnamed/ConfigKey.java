package unnamed;

/** The error of reading a composition local that has no provider and no usable default. */
public final class ConfigKey {
    /** The host's pointer icon service (an OverlayState); none unless a host provides one. */
    public static final CompositionLocal OVERLAY_TARGET = new CompositionLocal(() -> null);

    private ConfigKey() {
    }

    /** Throws IllegalStateException "CompositionLocal NAME not present". */
    public static void noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
