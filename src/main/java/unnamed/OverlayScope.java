package unnamed;

/**
 * The scope an overlay box (BoxScope) hands its content; the content only checks it is there. The composable that calls
 * the content passes an object of this type.
 */
public interface OverlayScope {
}
