package unnamed;

/**
 * A focus owner moved by Compose focus directions: 1 next and 2 previous in tree order, 3 left,
 * 4 right, 5 up and 6 down; false when no target lies that way.
 */
public interface AndroidFocusOwner {
    boolean moveFocus(int direction, boolean force);
}
