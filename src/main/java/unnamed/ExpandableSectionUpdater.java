/*
 * Holds every argument of one ExpandableSection call so the composer can run that call again when
 * its scope is invalidated. invoke passes the stored values back unchanged, together with the
 * composer it is given.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of AppTheme.ExpandableSection: calls it again with the same arguments. */
public final class ExpandableSectionUpdater implements ComposeLambda2 {
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final Float progress;
    public final Modifier modifier;
    public final float width;
    public final String badge;
    public final String caption;
    public final Action onFocus;
    public final Action onLongClick;
    public final Action onClick;
    public final int changed;
    public final int defaults;

    public ExpandableSectionUpdater(String title, String subtitle, String imageUrl, Float progress, Modifier modifier, float width, String badge, String caption, Action onFocus, Action onLongClick, Action onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.progress = progress;
        this.modifier = modifier;
        this.width = width;
        this.badge = badge;
        this.caption = caption;
        this.onFocus = onFocus;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Bit 0 of the stored changed flags is set before BitUtil.updateChangedFlags adjusts them
        // for the restart. defaults is passed as stored, so parameters that were left at their
        // defaults stay defaulted. The changedFlags argument of invoke is not read.
        AppTheme.ExpandableSection(title, subtitle, imageUrl, progress, modifier, width, badge, caption, onFocus, onLongClick, onClick, (Composer) composer, BitUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
