/*
 * One-argument function over a ScaleRange, whose kind byte picks the direction of the mapping.
 */
package unnamed;

public final class RangeScaleFunction extends LambdaBase implements ComposeFunction {
    public final byte kind;
    public final ScaleRange scale;

    public RangeScaleFunction(ScaleRange scale, byte kind) {
        super(1);
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ScaleRange scale = this.scale;
        switch (kind) {
            case 0:
                {
                    double d0 = ((Number) obj).doubleValue();
                    // Clamps before inverting, so inverse only ever sees inputs within min and
                    // max. With min 0 and max 10, input 12 becomes inverse(10).
                    return scale.inverse.apply(JsonExtensions.clampDouble(d0, scale.min, scale.max));
                }
            default:
                {
                    double d0 = ((Number) obj).doubleValue();
                    // Applies forward first and clamps its output instead. Any kind other than 0
                    // lands here.
                    return JsonExtensions.clampDouble(scale.forward.apply(d0), scale.min, scale.max);
                }
        }
    }
}
