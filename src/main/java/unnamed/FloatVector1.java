package unnamed;

/** An animation vector of one float (what a Float, Int or Dp animates as). */
public final class FloatVector1 {
    public float value;

    public FloatVector1(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FloatVector1 && ((FloatVector1) o).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
