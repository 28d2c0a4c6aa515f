/*
 * Applies one direction of an RgbSpace's curves and clamps to the space's min and max. Kind 0
 * converts to linear and clamps the output; any other kind clamps the input before converting from
 * linear.
 */
package unnamed;

import unnamed.graphics.DoubleTransform;

public final class ScaledCurve implements DoubleTransform {
    public final byte kind;
    public final RgbSpace curve;

    public ScaledCurve(RgbSpace curve, byte kind) {
        this.kind = kind;
        this.curve = curve;
    }

    @Override
    public final double transform(double value) {
        byte kind = this.kind;
        RgbSpace curve = this.curve;
        switch (kind) {
            case 0:
                return JsonExtensions.coerceIn(curve.toLinear.transform(value), curve.min, curve.max);
            default:
                return curve.fromLinear.transform(JsonExtensions.coerceIn(value, curve.min, curve.max));
        }
    }
}
