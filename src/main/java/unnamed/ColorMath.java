package unnamed;

/**
 * 3x3 matrix arithmetic of colour conversions (column-major float[9]) and chromatic adaptation;
 * an instance is an adaptation's cone-response matrix ({@link #transform}).
 */
public final class ColorMath {
    /** The Bradford chromatic adaptation. */
    public static final ColorMath BRADFORD = new ColorMath(new float[] {
            0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    public final float[] transform;

    private ColorMath(float[] transform) {
        this.transform = transform;
    }

    /** Whether two white points are the same to within 1e-3 in x and y. */
    public static boolean compare(WhitePoint a, WhitePoint b) {
        return a == b || Math.abs(a.x - b.x) < 1e-3f && Math.abs(a.y - b.y) < 1e-3f;
    }

    public static float[] mul3x3(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int c = 0; c < 3; c++) {
            for (int row = 0; row < 3; row++) {
                r[c * 3 + row] = lhs[row] * rhs[c * 3] + lhs[3 + row] * rhs[c * 3 + 1] + lhs[6 + row] * rhs[c * 3 + 2];
            }
        }
        return r;
    }

    public static float[] inverse3x3(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float xA = e * i - f * h, xB = f * g - d * i, xC = d * h - e * g;
        float det = a * xA + b * xB + c * xC;
        float[] r = new float[9];
        r[0] = xA / det;
        r[1] = xB / det;
        r[2] = xC / det;
        r[3] = (c * h - b * i) / det;
        r[4] = (a * i - c * g) / det;
        r[5] = (b * g - a * h) / det;
        r[6] = (b * f - c * e) / det;
        r[7] = (c * d - a * f) / det;
        r[8] = (a * e - b * d) / det;
        return r;
    }

    /**
     * The XYZ-to-XYZ matrix that carries colours seen under srcWhite (XYZ) to dstWhite, through
     * the cone responses of the adaptation matrix.
     */
    public static float[] chromaticAdaptation(float[] matrix, float[] srcWhite, float[] dstWhite) {
        float[] src = mul3x3Float3(matrix, srcWhite);
        float[] dst = mul3x3Float3(matrix, dstWhite);
        float[] scaled = matrix.clone();
        for (int k = 0; k < 9; k++) {
            scaled[k] *= dst[k % 3] / src[k % 3];
        }
        return mul3x3(inverse3x3(matrix), scaled);
    }

    static float[] mul3x3Float3(float[] m, float[] v) {
        return new float[] {
                m[0] * v[0] + m[3] * v[1] + m[6] * v[2],
                m[1] * v[0] + m[4] * v[1] + m[7] * v[2],
                m[2] * v[0] + m[5] * v[1] + m[8] * v[2]};
    }
}
