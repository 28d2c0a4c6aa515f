/*
 * Converts a packed color between color spaces. The connection space turns the three components
 * into x, y and z. An optional per-channel white point scale multiplies them, and the destination
 * space packs the result with the unchanged fourth component. The first constructor derives the
 * spaces and the scale, while the second takes them ready made.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpace sourceSpace;
    public final ColorSpace connectionSpace;
    public final ColorSpace destinationSpace;
    public final float[] whitePointScale;

    /**
     * A space whose id equals the fixed constant is swapped for its toConnectionSpace result. The
     * scale is only computed when n is 3.
     */
    public ColorTransform(ColorSpace colorSpace, ColorSpace colorSpace2, int n) {
        ColorSpace colorSpace3 = UiHelpers.longEquals(colorSpace.id, 12884901888L) ? ColorSpaces.toConnectionSpace(colorSpace) : colorSpace;
        ColorSpace colorSpace4 = UiHelpers.longEquals(colorSpace2.id, 12884901888L) ? ColorSpaces.toConnectionSpace(colorSpace2) : colorSpace2;
        float[] fArray = LocalLookup.defaultWhitePoint;
        float[] dst = null;
        if (n == 3) {
            boolean bl = UiHelpers.longEquals(colorSpace.id, 12884901888L);
            boolean bl2 = UiHelpers.longEquals(colorSpace2.id, 12884901888L);
            // A scale is only needed when exactly one of the two spaces has this model
            if ((!bl || !bl2) && (bl || bl2)) {
                WhitePoint whitePoint = ((RgbSpace) (bl ? colorSpace : colorSpace2)).whitePoint;
                // Each scale entry is source white divided by destination white. For example, a
                // source of [2,1,1] over a destination of [4,1,2] gives [0.5,1,0.5].
                float[] sourceWhitePoint = bl ? whitePoint.toArray() : fArray;
                float[] destinationWhitePoint = bl2 ? whitePoint.toArray() : fArray;
                dst = new float[]{sourceWhitePoint[0] / destinationWhitePoint[0], sourceWhitePoint[1] / destinationWhitePoint[1], sourceWhitePoint[2] / destinationWhitePoint[2]};
            }
        }
        // sourceSpace holds the second argument, and convert passes it as the last argument to
        // pack.
        this.sourceSpace = colorSpace2;
        this.connectionSpace = colorSpace3;
        this.destinationSpace = colorSpace4;
        this.whitePointScale = dst;
    }

    /**
     * No checks are made here; a null array simply disables scaling in convert.
     */
    public ColorTransform(ColorSpace colorSpace, ColorSpace colorSpace2, ColorSpace colorSpace3, float[] fArray) {
        this.sourceSpace = colorSpace;
        this.connectionSpace = colorSpace2;
        this.destinationSpace = colorSpace3;
        this.whitePointScale = fArray;
    }

    public long convert(long l) {
        float f = ColorConstants.component1(l);
        float f2 = ColorConstants.component2(l);
        float f3 = ColorConstants.component3(l);
        float f4 = ColorConstants.component4(l);
        ColorSpace colorSpace = this.connectionSpace;
        long result = colorSpace.toXyPacked(f, f2, f3);
        // The packed long carries the x float bits in its upper 32 bits and the y float bits in
        // its lower 32.
        float x = Float.intBitsToFloat((int) (result >> 32));
        float y = Float.intBitsToFloat((int) (result & 0xFFFFFFFFL));
        float z = colorSpace.toZ(f, f2, f3);
        float[] scale = this.whitePointScale;
        // Without a scale, x, y and z go to the destination unchanged.
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        return this.destinationSpace.pack(x, y, z, f4, this.sourceSpace);
    }
}
