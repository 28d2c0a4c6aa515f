package unnamed;

/** The value-to-vector conversions of animated values: a number animates as a one-float vector. */
public final class ValueConverters {
    private ValueConverters() {
    }

    /** A Float (or other number) to its FloatVector1. */
    public static Object convert(Object value) {
        return new FloatVector1(((Number) value).floatValue());
    }
}
