package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A flag as a state flow (a request the screens collect): update sets the value when the current
 * one is the expected one (null: whatever it is) and tells whether it did.
 */
public final class FlagState {
    public final MutableStateFlow<Object> flow;

    public FlagState(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    /** The flag over an existing flow. */
    public FlagState(MutableStateFlow flow) {
        this.flow = flow;
    }

    public boolean update(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
