package unnamed;

/** Which of weight and style may be synthesised when a font lacks them, as a bit set. */
public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }
}
