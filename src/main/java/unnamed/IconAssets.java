package unnamed;

/** The icons the document, device and channel screens name under these names, from Icons. */
public final class IconAssets {
    public static final TextStyle3 BACK = Icons.BACK;
    public static final TextStyle3 CHANNELS = Icons.CHANNELS;
    public static final TextStyle3 DEVICE = Icons.DEVICE;
    public static final TextStyle3 HOME_ICON = Icons.HOME;
    public static final TextStyle3 INFO = Icons.INFO;

    private IconAssets() {
    }
}
