package unnamed;

/** Debug switches of the runtime pieces, all off in the app: no debug event channels, no extra checks. */
public final class DebugFlags {
    public static final boolean enabled = false;
    public static final int level = 0;

    private DebugFlags() {
    }
}
