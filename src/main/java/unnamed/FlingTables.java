package unnamed;

/**
 * The fling spline sampled at 100 steps: table[i] is the fraction of its distance a fling has
 * travelled at time fraction i / 100, from a cubic with inflexion at 0.35 (start tension 0.5,
 * end tension 1.0), the time fraction found by bisection.
 */
public final class FlingTables {
    public static final float[] table = new float[101];

    static {
        float p1 = 0.175f;
        float p2 = 0.35f;
        for (int i = 0; i < 100; i++) {
            float alpha = i / 100f;
            float min = 0f;
            float max = 1f;
            float x;
            float coef;
            while (true) {
                x = min + (max - min) / 2f;
                coef = 3f * x * (1f - x);
                float tx = coef * ((1f - x) * p1 + x * p2) + x * x * x;
                if (Math.abs(tx - alpha) < 1e-5f) {
                    break;
                }
                if (tx > alpha) {
                    max = x;
                } else {
                    min = x;
                }
            }
            table[i] = coef * ((1f - x) * 0.5f + x) + x * x * x;
        }
        table[100] = 1f;
    }

    private FlingTables() {
    }
}
