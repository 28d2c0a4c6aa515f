package unnamed;

/** Another name of an animated float (AnimatedFloat): Animations.Animatable is one. */
public interface FloatWrapper extends AnimatedFloat {
}
