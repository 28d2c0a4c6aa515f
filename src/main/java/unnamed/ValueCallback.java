package unnamed;

import kotlin.Unit;

/**
 * A one-argument callback writing into a state (compiled `{ state = it }` lambdas, told apart by
 * kind): text fields (kinds 7, 8, 22) and switches (5) store the new value; an image's error
 * callback (4) sets its failed flag, so the next composition shows the fallback.
 */
public class ValueCallback implements ComposeFunction, lb1 {
    public final MutableState state;
    public final byte kind;

    public ValueCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** The same callback for a state the screens type as bs2 (every bs2 is a MutableState). */
    public ValueCallback(bs2 state, byte kind) {
        this((MutableState) state, kind);
    }

    @Override
    public Object a(Object value) {
        return invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(kind == 4 ? Boolean.TRUE : value);
        return Unit.INSTANCE;
    }
}
