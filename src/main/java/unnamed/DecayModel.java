/*
 * Turns a start velocity into a FlingInfo. With L from computeLogTerm and d the deceleration rate,
 * the FlingInfo holds the velocity, exp(d/(d−1)·L)·decayRate·initialStrength and a millisecond
 * count of exp(L/(d−1))·1000.
 */
package unnamed;

public final class DecayModel {
    public final float decayRate;
    public final float initialStrength;

    public DecayModel(float f, DensityProvider density) {
        this.decayRate = f;
        float densityValue = density.getDensity();
        float deceleration = FlingConstants.decelerationRate;
        // Scales with density only: density 2 gives 2 × 386.0878 × 160 × 0.84 ≈ 103780.
        this.initialStrength = densityValue * 386.0878f * 160.0f * 0.84f;
    }

    public final double computeLogTerm(float f) {
        double log;
        float[] table = FlingTables.table;
        float f2 = this.decayRate;
        float f3 = this.initialStrength;
        // A velocity of zero makes the log argument 0, so the result is negative infinity.
        log = Math.log((double) (Math.abs(f) * 0.35f) / (f2 * f3));
        return log;
    }

    public final FlingInfo computeStrength(float f) {
        double computeLogTerm = computeLogTerm(f);
        double exp = FlingConstants.decelerationRate / (FlingConstants.decelerationRate - 1.0d);
        float f2 = this.decayRate * this.initialStrength;
        return new FlingInfo(f, (float) (Math.exp(exp * computeLogTerm) * f2), (long) (Math.exp(computeLogTerm / (FlingConstants.decelerationRate - 1.0d)) * 1000.0d));
    }
}
