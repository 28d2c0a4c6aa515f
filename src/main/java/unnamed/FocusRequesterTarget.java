package unnamed;

/**
 * A focus requester as the list and guide screens name it: a {@link FocusRequesterHandle} whose
 * modifier marks the node that takes the focus.
 */
public class FocusRequesterTarget extends FocusRequesterHandle {
    /** Moves the focus to the node the requester marks; false when it marks none. */
    public static boolean hasFocusedChild(FocusRequesterTarget requester) {
        return requester.requestFocus();
    }
}
