/*
 * Holds the four arguments of one handleCanvas call so the composer can rerun it on recomposition.
 */
package unnamed;

import kotlin.Unit;

/** Restarts ComposeHelpers2.handleCanvas with the arguments it was called with. */
public final class ScrollFadeScope implements ComposeLambda2 {
    public final Combinable modifier;
    public final ValueSupplier isVisible;
    public final boolean isLeft;
    public final int changed;

    public ScrollFadeScope(Combinable modifier, ValueSupplier isVisible, boolean isLeft, int changed) {
        this.modifier = modifier;
        this.isVisible = isVisible;
        this.isLeft = isLeft;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Scope3 scope = (Scope3) composer;
        // ORing in bit 1 forces the rerun to execute rather than skip, as Compose restart lambdas
        // do; the flags argument is ignored.
        ComposeHelpers2.handleCanvas(modifier, isVisible, isLeft, scope, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
