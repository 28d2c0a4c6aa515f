package unnamed;

/**
 * A composition local of a Boolean: enabled tells the controls inside whether they take input;
 * false unless an enclosing provider gives true (the player's controls provide true).
 */
public final class BooleanLocals {
    public static final CompositionLocal enabled = new CompositionLocal(() -> Boolean.FALSE);

    private BooleanLocals() {
    }
}
