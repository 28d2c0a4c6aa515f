package unnamed;

/**
 * The HLG and PQ (SMPTE ST 2084) transfer curves, from their packed parameters b..g: apply gives
 * linear light from the encoded value, invert the encoded value from linear light; the sign is kept.
 */
public final class CurveMath {
    /** The reference white, D50 in XYZ (see ColorSpaces). */
    public static final float[] table = ColorSpaces.REFERENCE_WHITE;

    private CurveMath() {
    }

    /** HLG: linear light of an encoded value. */
    public static double applyCurve(CurveParams p, double x) {
        double sign = x < 0 ? -1 : 1;
        x *= sign;
        double k = p.g + 1;
        return k * sign * (x * p.b <= 1 ? Math.pow(x * p.b, p.c) : Math.exp((x - p.f) * p.d) + p.e);
    }

    /** PQ: linear light of an encoded value. */
    public static double applyAltCurve(CurveParams p, double x) {
        double sign = x < 0 ? -1 : 1;
        x *= sign;
        double t = Math.max(p.b + p.c * Math.pow(x, p.d), 0);
        return sign * Math.pow(t / (p.e + p.f * Math.pow(x, p.d)), p.g);
    }

    /** HLG: encoded value of linear light. */
    public static double invertCurve(CurveParams p, double x) {
        double sign = x < 0 ? -1 : 1;
        x *= sign;
        x /= p.g + 1;
        return sign * (x <= 1 ? (1 / p.b) * Math.pow(x, 1 / p.c) : (1 / p.d) * Math.log(x - p.e) + p.f);
    }

    /** PQ: encoded value of linear light. */
    public static double invertAltCurve(CurveParams p, double x) {
        double sign = x < 0 ? -1 : 1;
        x *= sign;
        double xc = Math.pow(x, 1 / p.g);
        double t = Math.max(-p.b + p.e * xc, 0);
        return sign * Math.pow(t / (p.c - p.f * xc), 1 / p.d);
    }
}
