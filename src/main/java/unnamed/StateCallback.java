package unnamed;

/** A card's focus callback (onFocusChanged) on the theme's cards and rows: keeps whether it has focus in its state. */
public final class StateCallback extends FocusToggleLambda {
    public StateCallback(MutableState focused, byte kind) {
        super(focused, kind);
    }
}
