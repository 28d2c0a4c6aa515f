package unnamed;

/**
 * A node that holds a value and the focus target whose focus it reports (FocusTargetProvider
 * answers the value, or the focused target's bounds as a FocusRequester rectangle).
 */
public class NodeHolder {
    public Object value;
    public FocusTargetNode focusTarget;
}
