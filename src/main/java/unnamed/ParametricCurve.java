/*
 * Evaluates one of eight curves, chosen by kind, at input d using CurveParams. Kinds 0, 1, 4 and 5
 * delegate to CurveMath. Kinds 2 and 3 use a power segment at or above a threshold and a linear
 * segment below it, and kind 6 and the default undo kinds 2 and 3.
 */
package unnamed;

public final class ParametricCurve implements CurveFunction {
    public final byte kind;
    public final CurveParams params;

    public ParametricCurve(CurveParams curveParams, byte b) {
        this.kind = b;
        this.params = curveParams;
    }

    @Override
    public final double evaluate(double d) {
        double a;
        byte b = this.kind;
        CurveParams curveParams = this.params;
        switch (b) {
            case 0:
                float[] fArr = CurveMath.table;
                return CurveMath.applyCurve(curveParams, d);
            case 1:
                float[] fArr2 = CurveMath.table;
                return CurveMath.applyAltCurve(curveParams, d);
            case 2:
                double d2 = curveParams.b;
                double d3 = curveParams.c;
                double d4 = curveParams.d;
                double d5 = curveParams.e;
                double d6 = curveParams.a;
                // At or above e the result is (b*d + c)^a; below e it is the d field times the
                // input. With a=2, b=1, c=0, d=0.5 and e=0.5, input 0.25 gives 0.125 and input 0.8
                // gives 0.64.
                if (d >= d5) {
                    a = Math.pow((d2 * d) + d3, d6);
                } else {
                    a = d4 * d;
                }
                return a;
            case 3:
                double d7 = curveParams.b;
                double d8 = curveParams.c;
                double d9 = curveParams.d;
                double d10 = curveParams.e;
                double d11 = curveParams.f;
                double d12 = curveParams.g;
                double d13 = curveParams.a;
                // Uses the same split as kind 2, with f added to the power segment and g added to
                // the linear one.
                if (d >= d10) {
                    return Math.pow((d7 * d) + d8, d13) + d11;
                }
                return (d9 * d) + d12;
            case 4:
                float[] fArr3 = CurveMath.table;
                return CurveMath.invertCurve(curveParams, d);
            case 5:
                float[] fArr4 = CurveMath.table;
                return CurveMath.invertAltCurve(curveParams, d);
            case 6:
                double d14 = curveParams.b;
                double d15 = curveParams.c;
                double d16 = curveParams.d;
                double d17 = curveParams.e;
                double d18 = curveParams.a;
                // The threshold e*d is the linear segment's output at e, so each input is routed
                // by the forward segment that produced it. With the kind 2 example, 0.64 returns
                // 0.8 and 0.125 returns 0.25.
                if (d >= d17 * d16) {
                    return (Math.pow(d, 1.0d / d18) - d15) / d14;
                }
                return d / d16;
            default:
                double d19 = curveParams.b;
                double d20 = curveParams.c;
                double d21 = curveParams.d;
                double d22 = curveParams.e;
                double d23 = curveParams.f;
                double d24 = curveParams.g;
                double d25 = curveParams.a;
                // Inverts kind 3 by removing f before taking the root, and g before dividing by d.
                if (d >= d22 * d21) {
                    return (Math.pow(d - d23, 1.0d / d25) - d20) / d19;
                }
                return (d - d24) / d21;
        }
    }
}
