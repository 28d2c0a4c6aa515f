package unnamed;

/**
 * One of StateActionAdapter's state actions (same kinds) as a ValueSupplier, the way the settings
 * and form screens pass it on as a click or done action.
 */
public final class StateLambda implements ValueSupplier {
    public final StateActionAdapter action;

    public StateLambda(bs2 state, byte kind) {
        this.action = new StateActionAdapter(state, kind);
    }

    @Override
    public Object get() {
        return action.b();
    }
}
