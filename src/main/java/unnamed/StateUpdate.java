package unnamed;

/** The text field's layout-result provider ({@code { state.layoutResult }}, kind 13): the last text layout, or null. */
public final class StateUpdate implements ValueSupplier {
    public final ScaleState state;
    public final byte kind;

    public StateUpdate(ScaleState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return state.layoutResult;
    }
}
