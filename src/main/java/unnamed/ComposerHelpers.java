package unnamed;

/** The compound key hash set of compiled layouts as ComposeUiComponents names it (see Composer.set). */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }

    /** {@link ComposeUtils#rememberFocusRequester} under this class's name. */
    public static FocusRequesterTarget rememberFocusRequester(Object composer) {
        return ComposeUtils.rememberFocusRequester(composer);
    }
}
