package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Animation vector to colour: {red, green, blue, alpha} in linear sRGB (see ZeroSpec), clamped,
 * back as a boxed colour in the space the animation runs in.
 */
public final class ColorWrapper implements Function1<float[], Object> {
    public final ColorSpaceRef space;

    public ColorWrapper(ColorSpaceRef space, byte kind) {
        this.space = space;
    }

    @Override
    public Object invoke(float[] v) {
        long linear = FieldUtils.colorFromComponents(clamp(v[0]), clamp(v[1]), clamp(v[2]), clamp(v[3]), ColorSpaces.LINEAR_SRGB);
        return new ColorConstants(ColorConstants.convert(linear, (ColorSpaceDescriptor) space));
    }

    private static float clamp(float x) {
        return Math.max(0f, Math.min(1f, x));
    }
}
