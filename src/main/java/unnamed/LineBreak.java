package unnamed;

/** A paragraph's packed line-break code (see LineBreaks) boxed as one value, so a style blend can pick it whole (see MeasureUtils.lerpDiscrete). */
public final class LineBreak {
    public final int value;

    public LineBreak(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineBreak && (((LineBreak) other).value == value);
    }

    @Override
    public int hashCode() {
        return value;
    }
}
