package unnamed;

/**
 * The scope a channel option card (BoxScope) hands its content; the content only checks it is there. The composable that calls
 * the content passes an object of this type.
 */
public interface CardScope {
}
