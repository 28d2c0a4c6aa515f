package unnamed;

/**
 * Colours as packed longs: sRGB 8-bit ARGB in the high 32 bits with colour-space id 0 in the low
 * 6 bits; other ids hold half-float red, green, blue at bits 48, 32, 16 and a 10-bit alpha at 6.
 */
public final class Colors {
    /** The "no colour given" value. */
    public static final long UNSPECIFIED = 16L;
    public static final long TRANSPARENT = 0L;
    public static final long BLACK = color(0xFF000000L);
    public static final long WHITE = color(0xFFFFFFFFL);

    private Colors() {
    }

    /** The packed colour of a 32-bit ARGB value. */
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    public static float alpha(long color) {
        return (color & 63) == 0 ? ((color >>> 56) & 255) / 255f : ((color >>> 6) & 1023) / 1023f;
    }

    public static int toArgb(long color) {
        if ((color & 63) == 0) {
            return (int) (color >>> 32);
        }
        int a = Math.round(alpha(color) * 255);
        int r = channel(half((int) (color >>> 48) & 0xFFFF));
        int g = channel(half((int) (color >>> 32) & 0xFFFF));
        int b = channel(half((int) (color >>> 16) & 0xFFFF));
        return a << 24 | r << 16 | g << 8 | b;
    }

    /** The same colour with its alpha multiplied by {@code alpha}. */
    public static int toArgb(long color, float alpha) {
        int argb = toArgb(color);
        int a = Math.round(((argb >>> 24) & 255) * Math.max(0, Math.min(1, alpha)));
        return a << 24 | (argb & 0xFFFFFF);
    }

    private static int channel(float v) {
        return Math.round(Math.max(0, Math.min(1, v)) * 255);
    }

    private static float half(int h) {
        int sign = (h >>> 15) & 1;
        int exp = (h >>> 10) & 31;
        int mant = h & 1023;
        float v = exp == 0 ? mant / 1024f * (float) Math.pow(2, -14)
                : exp == 31 ? Float.POSITIVE_INFINITY : (1 + mant / 1024f) * (float) Math.pow(2, exp - 15);
        return sign == 1 ? -v : v;
    }
}
