package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A filter chip's click: takes the label out of the selected set when it was selected, else adds
 * it; the state gets a new set (a null set counts as empty).
 */
public final class FilterToggle implements Action {
    public final ObservedState selected;
    public final String label;
    public final boolean isSelected;

    public FilterToggle(ObservedState selected, String label, boolean isSelected) {
        this.selected = selected;
        this.label = label;
        this.isSelected = isSelected;
    }

    @Override
    public Object get() {
        Set current = (Set) selected.getValue();
        Set next = current == null ? new LinkedHashSet() : new LinkedHashSet(current);
        if (isSelected) {
            next.remove(label);
        } else {
            next.add(label);
        }
        selected.setValue(next);
        return kotlin.Unit.INSTANCE;
    }
}
