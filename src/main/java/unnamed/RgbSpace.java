package unnamed;

import unnamed.graphics.DoubleTransform;

/**
 * An RGB colour space's transfer curves and channel range: toLinear turns an encoded channel into
 * linear light, fromLinear back; channels run from min to max (ScaledCurve clamps to them).
 */
public final class RgbSpace {
    public final DoubleTransform toLinear;
    public final DoubleTransform fromLinear;
    public final float min;
    public final float max;

    public RgbSpace(DoubleTransform toLinear, DoubleTransform fromLinear, float min, float max) {
        this.toLinear = toLinear;
        this.fromLinear = fromLinear;
        this.min = min;
        this.max = max;
    }
}
