package unnamed;

/** KeyboardOptions (a keyboard type, the rest left at defaults by the mask) as some screens name it. */
public final class PinRange extends KeyboardOptions {
    public PinRange(int keyboardType, int mask) {
        super(keyboardType, mask);
    }
}
