package unnamed;

import unnamed.graphics.DoubleTransform;

/**
 * An RGB colour space (Compose's Rgb): its white point, its RGB-to-XYZ matrix {@link #toXyz}
 * (column-major) and the inverse {@link #fromXyz}, its transfer curves (toLinear turns an encoded
 * channel into linear light, fromLinear back) and its channel range min..max; {@link #eotf} and
 * {@link #oetf} are the curves clamped to the range (ScaledCurve).
 */
public final class RgbSpace extends ColorSpace {
    public final WhitePoint whitePoint;
    public final float[] toXyz;
    public final float[] fromXyz;
    public final DoubleTransform toLinear;
    public final DoubleTransform fromLinear;
    public final float min;
    public final float max;
    public final ScaledCurve eotf = new ScaledCurve(this, (byte) 0);
    public final ScaledCurve oetf = new ScaledCurve(this, (byte) 1);

    public RgbSpace(int packId, WhitePoint whitePoint, float[] toXyz, DoubleTransform toLinear, DoubleTransform fromLinear, float min, float max) {
        super(MODEL_RGB, packId);
        this.whitePoint = whitePoint;
        this.toXyz = toXyz;
        this.fromXyz = ColorMath.inverse3x3(toXyz);
        this.toLinear = toLinear;
        this.fromLinear = fromLinear;
        this.min = min;
        this.max = max;
    }

    @Override
    public long toXyPacked(float v0, float v1, float v2) {
        float[] xyz = ColorMath.mul3x3Float3(toXyz, linear(v0, v1, v2));
        return (long) Float.floatToRawIntBits(xyz[0]) << 32 | Float.floatToRawIntBits(xyz[1]) & 0xFFFFFFFFL;
    }

    @Override
    public float toZ(float v0, float v1, float v2) {
        return ColorMath.mul3x3Float3(toXyz, linear(v0, v1, v2))[2];
    }

    @Override
    public long pack(float x, float y, float z, float alpha, ColorSpace target) {
        float[] v = ColorMath.mul3x3Float3(fromXyz, new float[] {x, y, z});
        return FieldUtils.createColor((float) oetf.transform(v[0]), (float) oetf.transform(v[1]), (float) oetf.transform(v[2]), alpha, target);
    }

    private float[] linear(float v0, float v1, float v2) {
        return new float[] {(float) eotf.transform(v0), (float) eotf.transform(v1), (float) eotf.transform(v2)};
    }
}
