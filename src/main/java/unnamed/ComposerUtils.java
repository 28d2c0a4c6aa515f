package unnamed;

/** The changed flags a restart passes on, as ContentRenderer names the call (see Composer.updateChangedFlags). */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static int stableKey(int flags) {
        return Composer.updateChangedFlags(flags);
    }
}
