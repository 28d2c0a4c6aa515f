package unnamed;

/** The names of the IME actions (-1 unspecified, 0 none, 1 default, 2 go, 3 search, 4 send, 5 previous, 6 next, 7 done). */
public final class ImeActionLabels {
    private static final String[] NAMES = {"None", "Default", "Go", "Search", "Send", "Previous", "Next", "Done"};

    private ImeActionLabels() {
    }

    public static String label(int action) {
        if (action == -1) {
            return "Unspecified";
        }
        return action >= 0 && action < NAMES.length ? NAMES[action] : "Invalid";
    }
}
