package unnamed;

/**
 * A mutable state under the name ComposeHostView gives it (see MutableState); the class every
 * mutableStateOf makes, so that it casts to each name callers give a state.
 */
public final class StateHolder extends StateCell implements State, CollectedState {
    public StateHolder(Object value) {
        super(value);
    }
}
