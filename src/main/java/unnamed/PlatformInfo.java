package unnamed;

/** The window a composition is shown in, as the text cursor reads it (Compose's WindowInfo). */
public interface PlatformInfo {
    /** Whether the window has input focus. */
    boolean isAvailable();
}
