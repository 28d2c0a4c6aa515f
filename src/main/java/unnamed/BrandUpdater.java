/*
 * Holds the arguments of one showBrandMark call so it can be run again: invoke replays them with
 * the composer it is given, cast to Scope3, and ignores its second argument.
 */
package unnamed;

import kotlin.Unit;

/** Restarts ComposeUiComponents.showBrandMark with the arguments it was called with. */
public final class BrandUpdater implements ComposeLambda2 {
    public final float dp;
    public final Combinable modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public BrandUpdater(float dp, Combinable modifier, long color, int changed, int defaults) {
        this.dp = dp;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 of the saved changed flags is set before they go through
        // Composer.updateChangedFlags.
        ComposeUiComponents.showBrandMark(dp, modifier, color, (Scope3) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
