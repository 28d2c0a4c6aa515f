package unnamed;

/** A paragraph's text-align code (see TextAlignment) boxed as one value, so a style blend can pick it whole (see MeasureUtils.lerpDiscrete). */
public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlign && (((TextAlign) other).value == value);
    }

    @Override
    public int hashCode() {
        return value;
    }
}
