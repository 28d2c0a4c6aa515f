package unnamed;

/**
 * Which main screen is shown; the screens read it by ordinal, so the order is fixed: the library
 * (home), the account and settings screen, the source screen for a new source, and the source
 * screen for an existing one.
 */
public enum ScreenMode {
    LIBRARY,
    ACCOUNT,
    ADD_SOURCE,
    EDIT_SOURCE
}
