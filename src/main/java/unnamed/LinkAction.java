package unnamed;

/**
 * The action button of a backend message shown as a dialog (kind 0) or a banner (kind 1): hands
 * the message to the screen's link opener, which follows its action (store, add a source, a URL).
 */
public final class LinkAction implements Action {
    private final ComposeFunction openLink;
    private final Announcement announcement;
    private final byte kind;

    public LinkAction(ComposeFunction openLink, Announcement announcement, byte kind) {
        this.openLink = openLink;
        this.announcement = announcement;
        this.kind = kind;
    }

    @Override
    public Object get() {
        openLink.invoke(announcement);
        return UnitResult.INSTANCE;
    }
}
