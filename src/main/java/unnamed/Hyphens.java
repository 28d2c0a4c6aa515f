package unnamed;

/** A paragraph's hyphenation code (1 none, 2 auto, 0 unspecified) boxed as one value, so a style blend can pick it whole (see MeasureUtils.lerpDiscrete). */
public final class Hyphens {
    public final int value;

    public Hyphens(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Hyphens && (((Hyphens) other).value == value);
    }

    @Override
    public int hashCode() {
        return value;
    }
}
