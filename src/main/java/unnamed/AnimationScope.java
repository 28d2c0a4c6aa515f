package unnamed;

/**
 * One running animation as its per-frame block sees it (Compose's AnimationScope): its value (a
 * state; valueState is the same), its velocity, the animation it runs (whose converter turns a
 * velocity into a float) and whether it still runs; cancel and cancelAnimation stop it.
 */
public final class AnimationScope {
    /** An animation's converter from its values and velocities to floats. */
    public static final class Animation {
        public final ComposeFunction converter;

        public Animation(ComposeFunction converter) {
            this.converter = converter;
        }
    }

    public final MutableState value;
    public final MutableState valueState;
    public final Animation animation;
    public Object velocity;
    public boolean running = true;

    public AnimationScope(MutableState value, Animation animation, Object velocity) {
        this.value = value;
        this.valueState = value;
        this.animation = animation;
        this.velocity = velocity;
    }

    public void cancel() {
        running = false;
    }

    public void cancelAnimation() {
        running = false;
    }
}
