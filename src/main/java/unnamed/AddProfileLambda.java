package unnamed;

/** The "Add a profile" row's click: sets the state that opens the new-profile form. */
public final class AddProfileLambda implements jb1, Action {
    public final bs2 state;
    public final byte kind;

    public AddProfileLambda(bs2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object get() {
        return b();
    }
}
