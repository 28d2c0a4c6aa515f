package unnamed;

/** Keys as the compiled code packs them: the Android key code in the high 32 bits of a long. */
public final class KeyCodes {
    private KeyCodes() {
    }

    public static long toKey(int keyCode) {
        return (long) keyCode << 32;
    }
}
