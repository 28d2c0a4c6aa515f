package unnamed;

/**
 * The last text layout of a text field (Compose's TextLayoutResultProxy) and where the inner text
 * sits on screen: layoutCoordinates are the coordinates of the inner text box, set each time it is
 * placed; data is the layout itself.
 */
public final class TextLayoutState {
    public final TextLayoutData data;
    public Config layoutCoordinates;

    public TextLayoutState(TextLayoutData data) {
        this.data = data;
    }
}
