package unnamed;

/**
 * One endlessly running animation of a {@link TransitionClock}: the float it animates, the state that
 * shows its value, whether it has arrived, whether it starts over on the next frame, and the play
 * time (after the clock's scale) it started at.
 */
public final class AnimationEntry {
    public final TransitionClock parent;
    public final Target animation;
    public final MutableState state;
    public boolean finished;
    public boolean restart;
    public long startOffset;

    public AnimationEntry(TransitionClock parent, Target animation) {
        this.parent = parent;
        this.animation = animation;
        this.state = new MutableState(animation.initialValue);
        this.restart = true;
        parent.animations.add(this);
    }

    /** A float animated from initialValue to targetValue by spec, at a play time in nanoseconds. */
    public static final class Target {
        public final Animations.Spec spec;
        public final Float initialValue;
        public final Float targetValue;

        public Target(Animations.Spec spec, float initialValue, float targetValue) {
            this.spec = spec;
            this.initialValue = initialValue;
            this.targetValue = targetValue;
        }

        public Object valueAt(long playNanos) {
            return spec.valueAt(playNanos, initialValue, targetValue, 0f);
        }

        public boolean isFinishedAt(long playNanos) {
            return spec.isFinished(playNanos, initialValue, targetValue, 0f);
        }
    }
}
