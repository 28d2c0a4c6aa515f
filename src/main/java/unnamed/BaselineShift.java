package unnamed;

/** How far text is raised, as a fraction of its font size (0.5 superscript, -0.5 subscript). */
public final class BaselineShift {
    public final float multiplier;
    public final float a;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
        this.a = multiplier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaselineShift && Float.compare(((BaselineShift) other).multiplier, multiplier) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(multiplier);
    }

    @Override
    public String toString() {
        return "BaselineShift(multiplier=" + multiplier + ")";
    }
}
