package unnamed;

/**
 * Android's non-linear font scaling (API 34): sp-to-dp tables for the font scales in
 * {@link #scales}; a scale between two tables gets a table interpolated between them (between
 * linear 1.0 and the first below it), and a scale above the last a straight linear table.
 */
public final class FontScaleTables {
    public static final float[] scales = {1.15f, 1.3f, 1.5f, 1.8f, 2f};
    private static final float[] SP = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};
    private static final float[][] DP = {
            {9.2f, 11.5f, 13.8f, 16.4f, 19.8f, 21.8f, 25.2f, 30f, 100f},
            {10.4f, 13f, 15.6f, 18.8f, 21.6f, 23.6f, 26.4f, 30f, 100f},
            {12f, 15f, 18f, 22f, 24f, 26f, 28f, 30f, 100f},
            {14.4f, 18f, 21.6f, 24.4f, 27.6f, 30.8f, 32.8f, 34.8f, 100f},
            {16f, 20f, 24f, 26f, 30f, 34f, 36f, 38f, 100f}};

    private FontScaleTables() {
    }

    /** The curve for a font scale; null below 1.03, where scaling stays linear. */
    public static ScaleCurve curveFor(float fontScale) {
        if (fontScale < 1.03f) {
            return null;
        }
        int higher = 0;
        while (higher < scales.length && scales[higher] < fontScale) {
            higher++;
        }
        if (higher < scales.length && scales[higher] == fontScale) {
            return new ScaleCurve(SP, DP[higher]);
        }
        if (higher >= scales.length) {
            return new ScaleCurve(new float[] {1f}, new float[] {fontScale});
        }
        float startScale = higher == 0 ? 1f : scales[higher - 1];
        float[] start = higher == 0 ? SP : DP[higher - 1];
        float fraction = (fontScale - startScale) / (scales[higher] - startScale);
        float[] dp = new float[SP.length];
        for (int i = 0; i < SP.length; i++) {
            dp[i] = start[i] + (DP[higher][i] - start[i]) * fraction;
        }
        return new ScaleCurve(SP, dp);
    }
}
