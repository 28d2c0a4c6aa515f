/*
 * A restart lambda for a selectable list: invoke calls RailComponents.selectableList again with
 * the items, selected index, select callback and modifier it was built with.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/** Restarts RailComponents.selectableList with the arguments it was called with. */
public final class ListUpdate implements ComposeLambda2 {
    public final List items;
    public final int selectedIndex;
    public final ValueCallback onSelect;
    public final Combinable modifier;
    public final int changed;

    public ListUpdate(List items, int selectedIndex, ValueCallback onSelect, Combinable modifier, int changed) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer arrives as Object and is cast to Scope3; bit 0 is set on changed before
        // updateChangedFlags, and the flags argument is ignored.
        RailComponents.selectableList(items, selectedIndex, onSelect, modifier, (Scope3) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
