package unnamed;

/** Reads a renderer's format support (media3 RendererCapabilities, low three bits). */
public final class RendererSupport {
    private RendererSupport() {
    }

    /** Handled (4), or exceeding the capabilities (3) when that is allowed. */
    public static boolean isFormatSupported(int capabilities, boolean allowExceedsCapabilities) {
        int support = capabilities & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }
}
