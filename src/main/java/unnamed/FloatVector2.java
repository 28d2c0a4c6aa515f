package unnamed;

/** An animation vector of two floats (what an offset or a size animates as). */
public final class FloatVector2 {
    public float v1;
    public float v2;

    public FloatVector2(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FloatVector2 && ((FloatVector2) o).v1 == v1 && ((FloatVector2) o).v2 == v2;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(v1) * 31 + Float.hashCode(v2);
    }
}
