package unnamed;

/**
 * Remembers which child of a group last took the focus, by the child's focus requester, so the
 * group can send the focus back to it: a child reports each focus gain (handleFocus) and, when it
 * leaves the composition, is forgotten (see FocusEffect).
 */
public final class FocusCoordinator {
    public FocusRequesterTarget lastFocused;

    public void handleFocus(FocusRequesterTarget target) {
        lastFocused = target;
    }
}
