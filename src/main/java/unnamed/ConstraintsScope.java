package unnamed;

/**
 * The scope a constraint-measured box (BoxWithConstraintsScope) hands its content; the content only checks it is there. The composable that calls
 * the content passes an object of this type.
 */
public interface ConstraintsScope {
}
