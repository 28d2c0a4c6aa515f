package unnamed;

/**
 * The icons of the account and legal rows (settings items), as those screens name them: sign out,
 * get the sync key, sync now, and the legal document links.
 */
public final class Styles {
    public static final TextStyle3 signOutStyle = Icons.BACK;
    public static final TextStyle3 keyStyle = Icons.KEY;
    public static final TextStyle3 syncStyle = Icons.REFRESH;
    public static final TextStyle3 subtitleStyle = Icons.INFO;

    private Styles() {
    }
}
