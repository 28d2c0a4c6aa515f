package unnamed;

import org.oryva.app.MainActivity;

/**
 * The close button of a backend message shown as a dialog (kind 1) or a banner (kind 2): the
 * message is dismissed for good (PremiumViewModel.dismissMessage keeps its id).
 */
public final class AnnouncementAction implements Action {
    private final MainActivity activity;
    private final Announcement announcement;
    private final byte kind;

    public AnnouncementAction(MainActivity activity, Announcement announcement, byte kind) {
        this.activity = activity;
        this.announcement = announcement;
        this.kind = kind;
    }

    @Override
    public Object get() {
        activity.getPremiumViewModel().dismissMessage(((RouteEntry) announcement).id);
        return UnitResult.INSTANCE;
    }
}
