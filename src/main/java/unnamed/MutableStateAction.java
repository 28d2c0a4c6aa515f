package unnamed;

/** The profiles screen's state actions: kind 8 switches the managing mode, 11 and 12 clear the profile under edit (see FlagToggle). */
public final class MutableStateAction extends FlagToggle {
    public MutableStateAction(MutableState state, byte kind) {
        super(state, kind);
    }
}
