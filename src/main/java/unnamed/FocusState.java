package unnamed;

/** What onFocusChanged reports: the node itself is focused, or the focus is in it or below it. */
public final class FocusState {
    public static final FocusState INACTIVE = new FocusState(false, false);
    public static final FocusState ACTIVE = new FocusState(true, true);
    public static final FocusState ACTIVE_PARENT = new FocusState(false, true);
    public final boolean isFocused;
    public final boolean hasFocus;

    private FocusState(boolean isFocused, boolean hasFocus) {
        this.isFocused = isFocused;
        this.hasFocus = hasFocus;
    }

    public boolean isFocused() {
        return isFocused;
    }

    /** Whether the focus is held so that it cannot move; this host's focus is never captured. */
    public boolean isCaptured() {
        return false;
    }

    @Override
    public String toString() {
        return isFocused ? "Active" : hasFocus ? "ActiveParent" : "Inactive";
    }
}
