package unnamed;

import kotlin.Unit;

/**
 * A field's change callback (the compiled `{ state = it }` lambdas of the sign-in and profile
 * screens, told apart by kind): writes the new value into the state, which recomposes its readers.
 */
public final class StateUpdater implements ComposeFunction {
    public final MutableState state;
    public final byte kind;

    public StateUpdater(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** The same callback for a state the screens type as bs2 (every bs2 is a MutableState). */
    public StateUpdater(bs2 state, byte kind) {
        this((MutableState) state, kind);
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
