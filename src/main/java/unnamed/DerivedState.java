package unnamed;

import java.util.HashSet;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

/**
 * A state computed from other states (derivedStateOf): computed on first read, kept until a state
 * it read changes, and its readers are told only when the new result differs.
 */
public class DerivedState implements ReadOnlyState {
    final HashSet<Object> readers = new HashSet<>();
    private final Function0<?> calculation;
    private Object value;
    private boolean valid;

    public DerivedState(Function0<?> calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        Composer.recordRead(this, readers);
        if (!valid) {
            value = compute();
            valid = true;
        }
        return value;
    }

    private Object compute() {
        Composer.readObservers.add(this);
        try {
            return calculation.invoke();
        } finally {
            Composer.readObservers.remove(Composer.readObservers.size() - 1);
        }
    }

    void dependencyChanged() {
        Object next = compute();
        if (!valid || !Objects.equals(next, value)) {
            value = next;
            valid = true;
            Composer.notifyReaders(this, readers);
        }
    }
}
