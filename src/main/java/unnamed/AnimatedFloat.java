package unnamed;

/** An animated float as the splash logo reads it (Animations.Animatable is one): current() is its value, a state. */
public interface AnimatedFloat {
    Object current();
}
