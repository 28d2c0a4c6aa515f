package unnamed;

import java.util.HashSet;
import java.util.Objects;

/**
 * An observable value: reading it inside a restart group subscribes that group's scope, and setting
 * a different value (by equals) invalidates every subscribed scope, which recomposes on the next
 * frame.
 */
public class MutableState implements ReadOnlyState, MutableState2, MutableValue, bs2, MutableObservableValue {
    final HashSet<Object> readers = new HashSet<>();
    private Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Composer.recordRead(this, readers);
        return value;
    }

    public void setValue(Object value) {
        if (equivalent(this.value, value)) {
            return;
        }
        this.value = value;
        Composer.notifyReaders(this, readers);
    }

    /** Whether a new value counts as the old one (no change is told); structural by default. */
    boolean equivalent(Object old, Object value) {
        return Objects.equals(old, value);
    }
}
