package unnamed;

/** Animatable floats and focusable as the brand screens name them (see Animations.Animatable, KeyInput). */
public final class FloatSlots {
    private FloatSlots() {
    }

    /** Animatable(initial): a float that animates to targets frame by frame. */
    public static Animations.Animatable animatable(float initial) {
        return new Animations.Animatable(initial);
    }

    public static Modifier focusable(Combinable modifier, Object interactionSource, int defaults) {
        return KeyInput.focusable(modifier, interactionSource, defaults);
    }
}
