package unnamed;

/** How text or a value moves: a paragraph's text motion (TextMotion), or an animation's spec. */
public interface MotionSpec {
}
