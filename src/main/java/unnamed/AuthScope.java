package unnamed;

/**
 * The scope a button hands its label in the sign-in screens (RowScope); the content only checks it is there. The composable that calls the
 * content passes an object of this type.
 */
public interface AuthScope {
}
