package unnamed;

/** KeyboardOptions (a keyboard type, the rest left at defaults by the mask) as some screens name it. */
public final class KeyboardSettings extends KeyboardOptions {
    public KeyboardSettings(int keyboardType, int mask) {
        super(keyboardType, mask);
    }
}
