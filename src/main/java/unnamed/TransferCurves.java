package unnamed;

/**
 * The BT.2020 HDR transfer functions: HLG (ARIB STD-B67, parameters a, b, c) and PQ (SMPTE ST 2084,
 * parameters m1, m2, c1, c2, c3). "forward" goes from linear light to the signal, "inverse" back;
 * negative inputs mirror positive ones. coefficients are the BT.2020 primaries (x, y of R, G, B).
 */
public final class TransferCurves {
    public static final float[] coefficients = {0.708f, 0.292f, 0.170f, 0.797f, 0.131f, 0.046f};
    public static final double[] transferParams = {0.17883277, 0.28466892, 0.55991073};
    public static final double[] curveParams = {
        2610.0 / 16384.0, 2523.0 / 4096.0 * 128.0, 3424.0 / 4096.0, 2413.0 / 4096.0 * 32.0, 2392.0 / 4096.0 * 32.0};

    private TransferCurves() {
    }

    /** HLG OETF: scene linear light (0..1) to signal. */
    public static double forwardTransfer(double[] p, double x) {
        double e = Math.abs(x);
        double v = e <= 1.0 / 12.0 ? Math.sqrt(3.0 * e) : p[0] * Math.log(12.0 * e - p[1]) + p[2];
        return Math.copySign(v, x);
    }

    /** Inverse HLG OETF: signal to scene linear light (0..1). */
    public static double inverseTransfer(double[] p, double x) {
        double v = Math.abs(x);
        double e = v <= 0.5 ? v * v / 3.0 : (Math.exp((v - p[2]) / p[0]) + p[1]) / 12.0;
        return Math.copySign(e, x);
    }

    /** PQ inverse EOTF: linear light (1 = 10000 cd/m2) to signal. */
    public static double forwardCurve(double[] p, double x) {
        double y = Math.pow(Math.abs(x), p[0]);
        return Math.copySign(Math.pow((p[2] + p[3] * y) / (1.0 + p[4] * y), p[1]), x);
    }

    /** PQ EOTF: signal to linear light (1 = 10000 cd/m2). */
    public static double inverseCurve(double[] p, double x) {
        double v = Math.pow(Math.abs(x), 1.0 / p[1]);
        return Math.copySign(Math.pow(Math.max(v - p[2], 0.0) / (p[3] - p[4] * v), 1.0 / p[0]), x);
    }
}
