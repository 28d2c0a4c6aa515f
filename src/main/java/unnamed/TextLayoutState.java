package unnamed;

/**
 * The last text layout of a text field (Compose's TextLayoutResultProxy) and where the inner text
 * sits on screen: layoutCoordinates are the coordinates of the inner text box, set each time it is
 * placed.
 */
public final class TextLayoutState {
    public Config layoutCoordinates;
}
