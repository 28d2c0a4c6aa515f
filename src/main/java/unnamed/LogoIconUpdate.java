/*
 * Keeps the arguments of one PlayerOverlayKt.LogoIcon call so that invoking it with a composer
 * runs LogoIcon again with the same icon, size, click action and fill.
 */
package unnamed;

import kotlin.Unit;

/** Restarts PlayerOverlayKt.LogoIcon with the arguments it was called with. */
public final class LogoIconUpdate implements ComposeLambda2 {
    public final IconImage icon;
    public final float size;
    public final Action onClick;
    public final boolean filled;
    public final int changed;
    public final int defaultMask;

    public LogoIconUpdate(IconImage icon, float size, Action onClick, boolean filled, int changed, int defaultMask) {
        this.icon = icon;
        this.size = size;
        this.onClick = onClick;
        this.filled = filled;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is ignored; the saved changed flags get their lowest bit set and pass
        // through Composer.updateChangedFlags, while defaultMask goes on unchanged.
        PlayerOverlayKt.LogoIcon(icon, size, onClick, filled, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
