package unnamed;

/** The compound key hash set of compiled layouts as ComposeUiComponents names it (see Composer.set). */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }

    /** A new focus requester, remembered in the caller's slot (rememberFocusRequester; the caller reads the slot). */
    public static FocusRequesterTarget rememberFocusRequester(Object composer) {
        FocusRequesterTarget requester = new FocusRequesterTarget();
        ((Composer) composer).updateRememberedValue(requester);
        return requester;
    }
}
