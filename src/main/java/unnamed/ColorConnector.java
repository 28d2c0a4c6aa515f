package unnamed;

/** Converts packed colours from one colour space to another through linear light; alpha passes unchanged. */
public final class ColorConnector {
    public final ColorSpaceDescriptor source;
    public final ColorSpaceDescriptor target;

    public ColorConnector(ColorSpaceDescriptor source, ColorSpaceDescriptor target) {
        this.source = source;
        this.target = target;
    }

    public long transform(long color) {
        float r = (float) target.fromLinear(source.toLinear(ColorConstants.getRed(color)));
        float g = (float) target.fromLinear(source.toLinear(ColorConstants.getGreen(color)));
        float b = (float) target.fromLinear(source.toLinear(ColorConstants.getBlue(color)));
        return FieldUtils.colorFromComponents(r, g, b, ColorConstants.getAlpha(color), target);
    }
}
