package unnamed;

/** A length in density-independent pixels (Compose's Dp); two are equal when their floats are. */
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static boolean areEqual(float first, float second) {
        return equal(first, second);
    }

    public static boolean equalsFloat(float first, float second) {
        return equal(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpValue && equal(((DpValue) other).value, value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
