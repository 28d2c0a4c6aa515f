package unnamed;

import kotlin.Unit;

/** Restarts ComposeUiComponents.showLabel with the arguments it was called with. */
public final class LabelUpdater implements ComposeLambda2 {
    public final String text;
    public final Combinable modifier;
    public final boolean strong;
    public final int changed;
    public final int defaults;

    public LabelUpdater(String text, Combinable modifier, boolean strong, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.strong = strong;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeUiComponents.showLabel(text, modifier, strong, (Scope3) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
