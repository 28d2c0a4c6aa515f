package unnamed;

/**
 * A navigation click of the main screen on one state: kind 16 opens the profile switcher, 17
 * closes it (the state is the switcher's open flag); 18 goes back to the library, 19 back to the
 * account screen from a source's screen, 20 opens the account screen (the state is the screen
 * mode).
 */
public final class ReshapeContract implements Action {
    private final MutableState state;
    private final byte kind;

    public ReshapeContract(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 16:
            case 17:
                state.setValue(kind == 16);
                break;
            case 18:
                state.setValue(ScreenMode.LIBRARY);
                break;
            case 19:
            case 20:
                state.setValue(ScreenMode.ACCOUNT);
                break;
            default:
                throw new IllegalStateException("ReshapeContract kind " + kind + " has no caller");
        }
        return UnitResult.INSTANCE;
    }
}
