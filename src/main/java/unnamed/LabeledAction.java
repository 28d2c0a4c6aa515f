package unnamed;

/** An action a node offers to accessibility services (AccessibilityAction): its label and what it runs. */
public final class LabeledAction {
    public final String label;
    public final Object action;

    public LabeledAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
