package unnamed;

/** A mutable state under the name ComposeHostView gives it (see MutableState). */
public final class StateHolder extends MutableState {
    public StateHolder(Object value) {
        super(value);
    }
}
