package unnamed;

/** The search field's value change: the query state takes the new text. kind is the compiled variant. */
public final class SearchCallback implements ComposeFunction {
    public final MutableValue state;
    public final byte kind;

    public SearchCallback(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
