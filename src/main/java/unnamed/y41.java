package unnamed;

/** Compose's updateChangedFlags under the build's short name (c0): a restart lambda's changed flags for the rerun. */
public final class y41 {
    private y41() {
    }

    public static int c0(int flags) {
        return Composer.updateChangedFlags(flags);
    }
}
