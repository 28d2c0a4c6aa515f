package unnamed;

/**
 * Compose's updateChangedFlags under the build's short name (c0): a restart lambda's changed flags for the rerun;
 * W runs a block under a timeout (kotlinx's startUndispatchedOrReturnIgnoreTimeout, as withTimeout does).
 */
public final class y41 {
    private y41() {
    }

    public static int c0(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static Object W(wh4 timeout, Object block) {
        return BuildNamesKt.runWithTimeout(timeout, block);
    }
}
