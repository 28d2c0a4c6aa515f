package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The platform fling spline seen from its duration: a fling that runs for t seconds covers
 * decayRate × initialStrength × t^decelerationRate pixels ({@link DecayModel} gives the duration
 * and the distance from the same log term, so one follows from the other).
 */
public final class DecaySpec {
    public final DecayModel model;

    public DecaySpec(DecayModel model) {
        this.model = model;
    }

    /** The distance (px) covered by a fling lasting duration, in the TimeUnit of that ordinal. */
    public double evaluate(int timeUnit, long duration) {
        double seconds = TimeUnit.values()[timeUnit].toNanos(duration) / 1e9;
        return model.decayRate * model.initialStrength * Math.pow(seconds, FlingConstants.decelerationRate);
    }
}
