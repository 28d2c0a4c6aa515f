package unnamed;

/**
 * A backend message as the start screen names it (RouteEntry): placement is its style, "dialog"
 * for a message shown in a dialog, anything else for a banner.
 */
public abstract class Announcement {
    public final String placement;

    protected Announcement(String placement) {
        this.placement = placement;
    }
}
