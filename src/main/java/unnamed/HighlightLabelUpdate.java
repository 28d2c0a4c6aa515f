package unnamed;

import kotlin.Unit;

/** Restarts RailComponents.highlightLabel with the arguments it was called with (kind is the compiled variant of the restart lambda). */
public final class HighlightLabelUpdate implements ComposeLambda2 {
    public final String text;
    public final boolean active;
    public final ValueSupplier action;
    public final int changed;
    public final byte kind;

    public HighlightLabelUpdate(String text, boolean active, ValueSupplier action, int changed, byte kind) {
        this.text = text;
        this.active = active;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        RailComponents.highlightLabel(text, active, action, (Scope3) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
