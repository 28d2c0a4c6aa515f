package unnamed;

/**
 * A focus target made with a focusability (0 system-defined, 1 always, 2 never) and an optional
 * focus-change callback; the last argument is the compiled default-argument mask.
 */
public final class TargetNode extends FocusTargetNode {
    public final Object onFocusChange;

    public TargetNode(int focusability, Object onFocusChange, int defaults) {
        this.canFocus = focusability != 2;
        this.onFocusChange = onFocusChange;
    }
}
