package unnamed;

/**
 * An animated colour (Compose's Animatable of Color): it starts at the initial colour and moves to
 * each colour {@link #animateTo} is given along a spring, every channel through the converter's
 * vector at the same pace; the spring settles within the visibility threshold's largest channel.
 * {@link #valueState} is the current colour as a state. The last argument is the compiled
 * defaults mask (the label is left out).
 */
public final class ColorMapper {
    final AnimationHelper.Animated animated;
    final Animations.Spec spec;
    public final ColorRef valueState;

    public ColorMapper(QualifiedColor initial, ColorHolder typeConverter, QualifiedColor visibilityThreshold, int mask) {
        animated = new AnimationHelper.Animated(initial, typeConverter);
        float threshold = 0f;
        for (float c : typeConverter.toVector.invoke(visibilityThreshold)) {
            threshold = Math.max(threshold, c);
        }
        spec = new Animations.Spring(1f, 1500f, threshold);
        valueState = new ColorRef(animated::getValue);
    }

    /** Moves towards target from where the colour is now; the same target again changes nothing. */
    public void animateTo(QualifiedColor target) {
        animated.animateTo(target, spec);
    }
}
