package unnamed;

/** The changed flags a restarted composable passes on, as some screens name it (see BitUtil.updateChangedFlags). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return BitUtil.updateChangedFlags(flags);
    }
}
