package unnamed;

/**
 * What an animated colour (ColorMapper) is built with by default: the converter between a
 * QualifiedColor and its four ARGB channels (0 to 1), and the visibility threshold, one 8-bit
 * step in every channel (a smaller change does not show).
 */
public final class DefaultColors {
    public static final ColorHolder typeConverter = new ColorHolder(
            color -> {
                int argb = Colors.toArgb(((QualifiedColor) color).packed);
                return new float[] {(argb >>> 24 & 255) / 255f, (argb >>> 16 & 255) / 255f, (argb >>> 8 & 255) / 255f, (argb & 255) / 255f};
            },
            v -> {
                long argb = 0;
                for (float c : v) {
                    argb = argb << 8 | Math.round(Math.max(0f, Math.min(1f, c)) * 255f);
                }
                return new QualifiedColor(Colors.color(argb));
            });
    public static final long visibilityThreshold = Colors.color(0x01010101L);

    private DefaultColors() {
    }
}
