package unnamed;

/** An animated value's state (a float or colour that an animation writes), read as a StateValue. */
public interface AnimationState extends StateValue {
}
