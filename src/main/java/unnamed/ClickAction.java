package unnamed;

/**
 * The app root's click (LambdaDispatcher kind 16, kind tag 15): flips the boolean setting state it
 * was given (a remembered mutable state of the activity), so the root shows or hides what it
 * drives.
 */
public final class ClickAction implements Action {
    public final SettingState state;
    public final byte kind;

    public ClickAction(SettingState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        MutableState target = (MutableState) state;
        target.setValue(!Boolean.TRUE.equals(target.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
