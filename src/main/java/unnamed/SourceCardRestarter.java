/*
 * Captures every argument of one SourceComposables.SourceCard call, so the composition can call
 * the card again when its scope is invalidated. invoke replays the call with the composer it is
 * given.
 */
package unnamed;

import kotlin.Unit;

/** Restarts SourceComposables.SourceCard with the arguments it was called with. */
public final class SourceCardRestarter implements ComposeLambda2 {
    public final String title;
    public final String subtitle;
    public final String caption;
    public final String detail;
    public final Float progress;
    public final String actionLabel;
    public final NoArgFunction onDashboard;
    public final String moreLabel;
    public final NoArgFunction onMore;
    public final String fallbackName;
    public final String fallbackText;
    /**
     * These are the caller's changed bits. invoke sets bit 0 and passes the result through
     * ChangedFlags.update; for example, 6 becomes 7 before the update.
     */
    public final int changed;
    /**
     * The defaults bitmask is passed to SourceCard unchanged.
     */
    public final int defaults;

    public SourceCardRestarter(String title, String subtitle, String caption, String detail, Float progress, String actionLabel,
            NoArgFunction onDashboard, String moreLabel, NoArgFunction onMore, String fallbackName, String fallbackText,
            int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.detail = detail;
        this.progress = progress;
        this.actionLabel = actionLabel;
        this.onDashboard = onDashboard;
        this.moreLabel = moreLabel;
        this.onMore = onMore;
        this.fallbackName = fallbackName;
        this.fallbackText = fallbackText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is not used. Only the recorded changed value, with bit 0 set, reaches
        // SourceCard.
        SourceComposables.SourceCard(title, subtitle, caption, detail, progress, actionLabel, onDashboard, moreLabel, onMore,
                fallbackName, fallbackText, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
