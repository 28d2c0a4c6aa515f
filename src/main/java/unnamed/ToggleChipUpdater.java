package unnamed;

import kotlin.Unit;

/** Restart block of AppTheme.ToggleChip: calls it again with the same arguments. */
public final class ToggleChipUpdater implements ComposeLambda2 {
    public final int changed;
    public final int defaults;
    public final Action onFocus;
    public final Action onClick;
    public final Modifier modifier;
    public final String text;
    public final boolean selected;

    public ToggleChipUpdater(int changed, int defaults, Action onFocus, Action onClick, Modifier modifier, String text, boolean selected) {
        this.changed = changed;
        this.defaults = defaults;
        this.onFocus = onFocus;
        this.onClick = onClick;
        this.modifier = modifier;
        this.text = text;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        AppTheme.ToggleChip(BitUtil.updateChangedFlags(changed | 1), defaults, onFocus, onClick, (Composer) composer, modifier, text, selected);
        return Unit.INSTANCE;
    }
}
