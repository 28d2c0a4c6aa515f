package unnamed;

/**
 * The scope a button hands its content (RowScope); the content only checks it is there. The composable that calls the
 * content passes an object of this type; the sign-in labels (ScreenLambda2) take it as an AuthScope.
 */
public interface ButtonScope extends AuthScope {
}
