package unnamed;

/** Compose's TextAlign code as a value: 1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end. */
public final class TextTransform {
    public final int value;

    public TextTransform(int value) {
        this.value = value;
    }
}
