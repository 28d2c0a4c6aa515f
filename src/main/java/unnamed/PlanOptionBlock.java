/*
 * Holds one PlanOption call's arguments so that invoking it with a composer reruns
 * PremiumScreensKt.PlanOption unchanged, the restart block a composable hands back for
 * recomposition.
 */
package unnamed;

import kotlin.Unit;

/** Restarts PremiumScreensKt.PlanOption with the arguments it was called with. */
public final class PlanOptionBlock implements ComposeLambda2 {
    public final String label;
    public final String price;
    public final String caption;
    public final boolean selected;
    public final Modifier modifier;
    public final Callback onClick;
    public final int changed;

    public PlanOptionBlock(String label, String price, String caption, boolean selected, Modifier modifier, Callback onClick, int changed) {
        this.label = label;
        this.price = price;
        this.caption = caption;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The ignored second argument changes nothing; OR-ing 1 into the stored changed flags
        // marks the rerun as forced before updateChangedFlags adjusts them for the new call.
        PremiumScreensKt.PlanOption(label, price, caption, selected, modifier, onClick, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
