package unnamed;

/** The default of an action parameter a caller left out (an empty lambda): does nothing. */
public final class EmptyAction implements Action {
    public final byte kind;

    public EmptyAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kotlin.Unit.INSTANCE;
    }
}
