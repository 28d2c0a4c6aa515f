package unnamed;

/** A float animated by an infinite transition; {@link #current} reads it as a state. */
public final class LoopAnimation {
    final Animations.Animatable animatable;

    LoopAnimation(float initial) {
        animatable = new Animations.Animatable(initial);
    }

    public Object current() {
        return animatable.value.getValue();
    }
}
