package unnamed;

/** A spring animation spec as the button code names it (see Animations.Spring). */
public final class SpringConfig extends Animations.Spring {
    public SpringConfig(float dampingRatio, float stiffness, float visibilityThreshold) {
        super(dampingRatio, stiffness, visibilityThreshold);
    }
}
