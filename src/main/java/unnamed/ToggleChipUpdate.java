package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Restarts RailComponents.toggleChip with the arguments it was called with (kind is the compiled variant of the restart lambda). */
public final class ToggleChipUpdate implements ComposeLambda2 {
    public final boolean checked;
    public final Function1 onToggle;
    public final int changed;
    public final byte kind;

    public ToggleChipUpdate(boolean checked, Function1 onToggle, int changed, byte kind) {
        this.checked = checked;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        RailComponents.toggleChip(checked, onToggle, (Scope3) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
