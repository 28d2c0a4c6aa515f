package unnamed;

/**
 * Icons of the channel rows, from Icons: STREAM_ICON marks a favourite channel (the star), ACTION_ICON
 * shows that a row opens something (the chevron).
 */
public final class IconResources {
    public static final TextStyle3 STREAM_ICON = Icons.STAR;
    public static final TextStyle3 ACTION_ICON = Icons.CHEVRON;

    private IconResources() {
    }
}
