package unnamed;

/** The playlist refresh's and import's error callback: stores the error message it is given (null: no error). kind is the compiled variant. */
public class StateUpdateCallback implements ComposeFunction {
    public final MutableState errorState;
    public final byte kind;

    public StateUpdateCallback(MutableState errorState, byte kind) {
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        errorState.setValue(error);
        return UnitValue.INSTANCE;
    }
}
