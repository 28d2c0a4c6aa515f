package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Colour to animation vector: a boxed colour as {red, green, blue, alpha} in linear sRGB, where
 * colours mix evenly. {@link #base} is the one instance.
 */
public final class ZeroSpec implements Function1<Object, float[]> {
    public static final ZeroSpec base = new ZeroSpec();

    private ZeroSpec() {
    }

    @Override
    public float[] invoke(Object color) {
        long linear = ColorConstants.convert(((ColorConstants) color).packedValue, ColorSpaces.LINEAR_SRGB);
        return new float[] {ColorConstants.getRed(linear), ColorConstants.getGreen(linear), ColorConstants.getBlue(linear),
                ColorConstants.getAlpha(linear)};
    }
}
