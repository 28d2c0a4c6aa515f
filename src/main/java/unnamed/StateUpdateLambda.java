package unnamed;

/** The playlist import's error callback: stores the error message it is given (null: no error). kind is the compiled variant. */
public final class StateUpdateLambda implements ComposeFunction {
    public final MutableState errorState;
    public final byte kind;

    public StateUpdateLambda(MutableState errorState, byte kind) {
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        errorState.setValue(error);
        return UnitValue.INSTANCE;
    }
}
