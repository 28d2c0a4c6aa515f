package unnamed;

import java.util.List;

/**
 * Brush.linearGradient: colours (packed longs or boxed colours) spread evenly, or at the given stops,
 * from {@code start} to {@code end}, offsets packed as two floats (x high, y low; infinity is the far
 * edge of the drawn area). {@link #toBrush} gives the Brush that draws it.
 */
public class LinearGradientBrush {
    public final List<?> colors;
    public final List<?> stops;
    public final long start;
    public final long end;

    public LinearGradientBrush(List<?> colors, List<?> stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    public Brush toBrush() {
        long[] packed = new long[colors.size()];
        for (int i = 0; i < packed.length; i++) {
            packed[i] = colorOf(colors.get(i));
        }
        float[] positions = null;
        if (stops != null) {
            positions = new float[stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) stops.get(i)).floatValue();
            }
        }
        return Brush.linear(packed, positions, Float.intBitsToFloat((int) (start >>> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >>> 32)), Float.intBitsToFloat((int) end));
    }

    /** The packed colour of a Long or of a boxed colour (a class holding the packed long as its one long field). */
    static long colorOf(Object color) {
        if (color instanceof Number) {
            return ((Number) color).longValue();
        }
        if (color instanceof ColorConstants) {
            return ((ColorConstants) color).packedValue;
        }
        return numberField(color, long.class);
    }

    /**
     * The value of a boxed value class (a compiled Kotlin value class boxed under one of its renamed
     * names): its one instance field of the given primitive type.
     */
    static long numberField(Object boxed, Class<?> type) {
        for (java.lang.reflect.Field field : boxed.getClass().getDeclaredFields()) {
            if (field.getType() == type && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                try {
                    field.setAccessible(true);
                    return ((Number) field.get(boxed)).longValue();
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("not a boxed " + type + ": " + boxed);
    }

    /** Vertical-gradient end: top to the bottom edge. */
    static final long VERTICAL_END = ((long) Float.floatToRawIntBits(0f) << 32) | (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xFFFFFFFFL);
}
