package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** A country chip of the channel list: adds the name to the chosen set, or removes it when it was chosen. */
public final class ChannelRowAction implements Action {
    private final MutableState chosen;
    private final String name;
    private final boolean wasChosen;

    public ChannelRowAction(MutableState chosen, String name, boolean wasChosen) {
        this.chosen = chosen;
        this.name = name;
        this.wasChosen = wasChosen;
    }

    @Override
    public Object get() {
        Set<Object> next = new LinkedHashSet<>((Set<?>) chosen.getValue());
        if (wasChosen) {
            next.remove(name);
        } else {
            next.add(name);
        }
        chosen.setValue(next);
        return UnitResult.INSTANCE;
    }
}
