/*
 * Converts packed colors between two RgbSpace values through one precomputed 3x3 matrix. The
 * constructor builds the matrix once. When both white points match, it goes from source RGB to XYZ
 * and straight back into target RGB. Otherwise each side passes through a Bradford-adapted D50 XYZ
 * stage. convert then decodes each channel, linearizes it with the source EOTF, applies the
 * matrix, re-encodes with the target OETF and packs the result with the untouched alpha into the
 * target space.
 */
package unnamed;

public final class ColorTransform2 extends ColorTransform {
    public final RgbSpace source;
    public final RgbSpace target;
    public final float[] transform;

    public ColorTransform2(RgbSpace source, RgbSpace target) {
        super(target, source, target, null);
        this.source = source;
        this.target = target;
        float[] bradford = (float[]) CounterState.BRADFORD.transform;

        float[] result;

        // Equal white points need no adaptation, so the matrix is simply target.fromXyz times
        // source.toXyz.
        if (ColorMath.compare(source.whitePoint, target.whitePoint)) {
            result = ColorMath.mul3x3(target.fromXyz, source.toXyz);
        } else {
            float[] sourceWhite = source.whitePoint.toXyz();
            float[] targetWhite = target.whitePoint.toXyz();

            // Both sides are adapted to the D50 white point (XYZ 0.964212, 1.0, 0.825188) unless already there
            WhitePoint d50 = LocalLookup.WHITE_POINT_D50;
            WhitePoint sourceWhitePoint = source.whitePoint;
            float[] sourceAdaptation = !ColorMath.compare(sourceWhitePoint, d50) ? ColorMath.chromaticAdaptation(bradford, sourceWhite, new float[]{0.964212f, 1.0f, 0.825188f}) : null;

            // The adapted source matrix maps source RGB to D50-relative XYZ; without adaptation
            // the original toXyz is already D50-relative.
            float[] sourceToXyz = sourceAdaptation != null ? ColorMath.mul3x3(sourceAdaptation, source.toXyz) : source.toXyz;

            WhitePoint targetWhitePoint = target.whitePoint;
            float[] targetAdaptation = !ColorMath.compare(targetWhitePoint, d50) ? ColorMath.chromaticAdaptation(bradford, targetWhite, new float[]{0.964212f, 1.0f, 0.825188f}) : null;

            float[] targetFromXyz;
            if (targetAdaptation != null) {
                // The target's adapted RGB-to-XYZ matrix is inverted to get the XYZ-to-RGB step;
                // the plain fromXyz is reused only when no adaptation happened.
                targetFromXyz = ColorMath.inverse3x3(ColorMath.mul3x3(targetAdaptation, target.toXyz));
            } else {
                targetFromXyz = target.fromXyz;
            }

            result = ColorMath.mul3x3(targetFromXyz, sourceToXyz);
        }

        this.transform = result;
    }

    @Override
    public final long convert(long color) {
        ScaledCurve targetOetf;

        float red = ColorConstants.getRed(color);
        float green = ColorConstants.getGreen(color);
        float blue = ColorConstants.getBlue(color);
        float alpha = ColorConstants.getAlpha(color);

        float linearRed = (float) this.source.eotf.transform(red);
        float linearGreen = (float) this.source.eotf.transform(green);
        float linearBlue = (float) this.source.eotf.transform(blue);

        float[] matrix = this.transform;
        // The matrix is read column by column: a linear input of (1, 0, 0) yields x, y, z equal to
        // matrix[0], matrix[1], matrix[2], the first column.
        float partialX = (matrix[3] * linearGreen) + (matrix[0] * linearRed);

        float x = (matrix[6] * linearBlue) + partialX;

        float partialY = (matrix[4] * linearGreen) + (matrix[1] * linearRed);
        float y = (matrix[7] * linearBlue) + partialY;
        float partialZ = (matrix[5] * linearGreen) + (matrix[2] * linearRed);
        float z = (matrix[8] * linearBlue) + partialZ;

        targetOetf = this.target.oetf;

        return FieldUtils.createColor((float) targetOetf.transform(x), (float) targetOetf.transform(y), (float) targetOetf.transform(z), alpha, this.target);
    }
}
