package unnamed;

/** An image loader's options; {@code handle} is what a release listener is handed when the UI is hidden. */
public final class OwnerConfig {
    public final Object handle;

    public OwnerConfig(Object handle) {
        this.handle = handle;
    }
}
