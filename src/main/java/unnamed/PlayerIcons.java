package unnamed;

/**
 * The player overlay's icons from the app's icon set (see Icons): back, confirm, close, play and
 * pause; previous and next step through the channels (up and down, as a remote's channel keys do);
 * the three tools of the top bar open the tracks, the guide and the channel list.
 */
public final class PlayerIcons {
    public static final TextStyle3 BACK = Icons.BACK;
    public static final TextStyle3 CHECK = Icons.CHECK;
    public static final TextStyle3 CLOSE = Icons.CLOSE;
    public static final TextStyle3 PLAY = Icons.PLAY;
    public static final TextStyle3 PAUSE = Icons.PAUSE;
    public static final TextStyle3 PREVIOUS = Icons.CHEVRON_UP;
    public static final TextStyle3 NEXT = Icons.CHEVRON_DOWN;
    public static final TextStyle3 TOOL_LEFT = Icons.TRACKS;
    public static final TextStyle3 TOOL_MIDDLE = Icons.GUIDE;
    public static final TextStyle3 TOOL_RIGHT = Icons.CHANNELS;

    private PlayerIcons() {
    }
}
