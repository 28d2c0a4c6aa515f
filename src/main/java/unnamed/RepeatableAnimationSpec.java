/*
 * An animation repeated without end in a given repeat mode. The constructor rejects a wrapped
 * tween, snap or keyframes animation whose duration is 0 ms. vectorize wraps the vectorized inner
 * animation together with the length of one iteration. Equality and hashing cover the wrapped
 * animation and the mode.
 */
package unnamed;

public final class RepeatableAnimationSpec implements AnimationSpecBase {
    public final DurationSpec animation;
    public final RepeatBehavior repeatMode;

    public RepeatableAnimationSpec(DurationSpec animation, RepeatBehavior repeatMode) {
        boolean zeroDuration;
        this.animation = animation;
        this.repeatMode = repeatMode;
        if (animation instanceof TweenAnimation) {
            zeroDuration = ((TweenAnimation) animation).durationMillis == 0;
        } else if (animation instanceof SnapAnimation) {
            zeroDuration = ((SnapAnimation) animation).durationMillis == 0;
        } else {
            // Other DurationSpec kinds are accepted without any duration check.
            zeroDuration = (animation instanceof KeyframesAnimation) && ((KeyframesAnimation) animation).config.durationMillis == 0;
        }
        if (zeroDuration) {
            Diagnostics.illegalArgument("Animation to be infinitely repeated cannot have a 0-duration");
            throw null;
        }
    }

    @Override
    public VectorizedSpec vectorize(VectorConverter converter) {
        VectorizedDurationSpec vectorized = this.animation.vectorize(converter);
        RepeatedVectorizedSpec spec = new RepeatedVectorizedSpec();
        spec.animation = vectorized;
        spec.repeatMode = this.repeatMode;
        // One iteration lasts the duration plus the delay, converted to nanoseconds; for example,
        // 300 ms with a 100 ms delay gives 400,000,000 ns.
        spec.durationNanos = (vectorized.getDurationMillis() + vectorized.getDelayMillis()) * 1000000L;
        spec.offsetNanos = 0L;
        return spec;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RepeatableAnimationSpec) {
            RepeatableAnimationSpec adaptedTextComponent = (RepeatableAnimationSpec) obj;
            // repeatMode is compared by reference, the animation with equals.
            if (adaptedTextComponent.animation.equals(this.animation) && adaptedTextComponent.repeatMode == this.repeatMode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = this.animation.hashCode() * 31;
        int i2 = (this.repeatMode.hashCode() + i) * 31;
        // Long.hashCode(0L) is 0, so the result is (animation hash * 31 + mode hash) * 31.
        int i3 = Long.hashCode(0L);
        return i3 + i2;
    }
}
