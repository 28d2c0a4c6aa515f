package unnamed;

/**
 * An animated dp value (Compose's Animatable of Dp): it starts at the initial value and moves
 * along spec when {@link #animateTo} is called; {@link #holder} reads the current value as a
 * DpValue state, so readers recompose as it moves.
 */
public final class AnimatableValue {
    public final Animations.Animatable animatable;
    public final Animations.Spec spec;
    public final AnimationHolder holder;

    /** mask: bit 2 leaves spec out (the default spring), bit 3 the visibility threshold, which the spec already carries. */
    public AnimatableValue(DpValue initial, SpringConfig spec, Object visibilityThreshold, int mask) {
        this.animatable = new Animations.Animatable(initial.value);
        this.spec = spec != null ? spec : Animations.DEFAULT_SPRING;
        this.holder = new AnimationHolder(() -> new DpValue(animatable.getValue()));
    }

    public void animateTo(float target) {
        animatable.animateTo(target, spec, null);
    }

    public void snapTo(float target) {
        animatable.snapTo(target);
    }
}
