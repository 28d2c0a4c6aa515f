/*
 * Turns a fling velocity into an output value: the StoreActor scales the velocity and computes a
 * duration, the decay spec is evaluated at that duration, and the result is unscaled and converted
 * back.
 */
package unnamed;

public final class FlingDecayAnimation implements FlingCalculator {
    public final StoreActor animationState;
    public final DecaySpec decay;

    public FlingDecayAnimation(StoreActor androidFlingSpline, DecaySpec decaySpec) {
        this.animationState = androidFlingSpline;
        this.decay = decaySpec;
    }

    @Override
    public final float getValueAt(float velocity) {
        // A nonzero velocity while enabledState is false ends in AnimationCancelledException; a
        // zero velocity skips this check.
        if (Math.abs(velocity) != 0.0f) {
            StoreActor splineBasedFloatDecayAnimation = this.animationState;
            if (!((Boolean) splineBasedFloatDecayAnimation.enabledState.getValue()).booleanValue()) {
                throw new AnimationCancelledException("The fling animation was cancelled", (byte) 0);
            }
        }
        StoreActor fling = this.animationState;
        long decayDuration = fling.computeDuration(fling.scaleVelocity(velocity));
        return fling.toOutput(fling.unscale(decay.evaluate(2, decayDuration)));
    }
}
