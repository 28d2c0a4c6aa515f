package unnamed;

/** A paragraph's text-direction code (see TextDirections) boxed as one value, so a style blend can pick it whole (see MeasureUtils.lerpDiscrete). */
public final class TextDirection {
    public final int value;

    public TextDirection(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDirection && (((TextDirection) other).value == value);
    }

    @Override
    public int hashCode() {
        return value;
    }
}
