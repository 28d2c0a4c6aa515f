package unnamed;

/** An IME action (one of EditorInfo's IME_ACTION_* codes) boxed as one value, as the keyboard hands it on. */
public final class Wrapped {
    public final int value;

    public Wrapped(int value) {
        this.value = value;
    }
}
