package unnamed;

/**
 * A 4x4 transform matrix boxed as an object ({@link #values}, column-major, 16 floats), and the
 * helpers that work on a bare value array: a new identity matrix, reset to identity, translate.
 */
public final class MatrixUtils {
    public final float[] values;

    public MatrixUtils(float[] values) {
        this.values = values;
    }

    public static float[] create() {
        float[] m = new float[16];
        reset(m);
        return m;
    }

    public static void reset(float[] m) {
        for (int i = 0; i < 16; i++) {
            m[i] = i % 5 == 0 ? 1f : 0f;
        }
    }

    /** Post-multiplies by a translation of (x, y). */
    public static void translate(float[] m, float x, float y) {
        for (int row = 0; row < 4; row++) {
            m[12 + row] += m[row] * x + m[4 + row] * y;
        }
    }
}
