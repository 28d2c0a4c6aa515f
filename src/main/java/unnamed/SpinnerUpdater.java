package unnamed;

import kotlin.Unit;

/** Restarts ComposeUiComponents.showSpinner with the arguments it was called with (kind is the compiled variant of the restart lambda). */
public final class SpinnerUpdater implements ComposeLambda2 {
    public final float dp;
    public final Combinable modifier;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public SpinnerUpdater(float dp, Combinable modifier, int changed, int defaults, byte kind) {
        this.dp = dp;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeUiComponents.showSpinner(dp, modifier, (Scope3) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
