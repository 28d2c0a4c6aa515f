package unnamed;

/**
 * The parameters of a transfer curve: exponent a, then b..g. The piecewise form is
 * (b*x + c)^a + f when x >= e, else d*x + g; for HLG and PQ curves b..g are the curve's own constants.
 */
public final class CurveParams {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;
    public final double g;

    public CurveParams(double a, double b, double c, double d, double e, double f, double g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
