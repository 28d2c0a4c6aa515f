/*
 * Implements several small one-argument functions, chosen by kind and reached through the shared
 * constants below. Most kinds only cast or read their argument and return Unit or null. Kind 6
 * turns its argument into a ColorConstants value.
 */
package unnamed;
import kotlin.Unit;

public final class ValueConverter implements ComposeFunction {
    public static final ValueConverter NOOP = new ValueConverter((byte) 0);
    public static final ValueConverter IGNORE_MATRIX = new ValueConverter((byte) 1);
    public static final ValueConverter IGNORE_MATRIX_ALT = new ValueConverter((byte) 2);
    public static final ValueConverter DISCARD_INT = new ValueConverter((byte) 3);
    public static final ValueConverter DISCARD_INT_ALT = new ValueConverter((byte) 4);
    public static final ValueConverter DISCARD_INT_SECOND = new ValueConverter((byte) 5);
    public static final ValueConverter ZERO_LONG_PACK = new ValueConverter((byte) 6);
    public static final ValueConverter FALLBACK = new ValueConverter((byte) 7);

    /**
     * Chosen at construction. Any value outside 0 to 6 runs the default branch.
     */
    public final byte kind;

    public ValueConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case (byte) 0: {
                // The cast enforces the argument type: a wrong type throws ClassCastException, and
                // otherwise the value is unused.
                ValueHolder block = (ValueHolder) value;
                return Unit.INSTANCE;
            }
            case (byte) 1: {
                float[] values = ((MatrixUtils) value).values;
                return Unit.INSTANCE;
            }
            case (byte) 2: {
                float[] values = ((MatrixUtils) value).values;
                return Unit.INSTANCE;
            }
            case (byte) 3: {
                ((Number) value).intValue();
                return null;
            }
            case (byte) 4: {
                ((Number) value).intValue();
                return null;
            }
            case (byte) 5: {
                ((Number) value).intValue();
                return null;
            }
            case (byte) 6: {
                ColorConstants color;
                // Boolean.FALSE maps to ColorConstants.ZERO. Any other argument must be an
                // Integer, which is converted through FieldUtils.toLong.
                if (EqualityHelpers.safeEquals(value, Boolean.FALSE)) {
                    long packed = ColorConstants.ZERO;
                    color = new ColorConstants(packed);
                } else {
                    long packed = FieldUtils.toLong((Integer) value);
                    color = new ColorConstants(packed);
                }
                return color;
            }
            default: {
                AttachValue attachValue = (AttachValue) value;
                return null;
            }
        }
    }
}
