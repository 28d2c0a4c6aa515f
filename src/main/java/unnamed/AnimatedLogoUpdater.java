package unnamed;

import kotlin.Unit;

/** Restarts ComposeUiComponents.showAnimatedLogo with the arguments it was called with (kind is the compiled variant of the restart lambda). */
public final class AnimatedLogoUpdater implements ComposeLambda2 {
    public final ValueSupplier visible;
    public final int changed;
    public final byte kind;

    public AnimatedLogoUpdater(ValueSupplier visible, int changed, byte kind) {
        this.visible = visible;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeUiComponents.showAnimatedLogo(visible, (Scope3) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
