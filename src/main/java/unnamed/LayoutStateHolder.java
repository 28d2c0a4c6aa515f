package unnamed;

/** Where an editor's text is laid out: the coordinates of its text node, a state set when the node is placed (null before). */
public final class LayoutStateHolder {
    public final StateHolder coordinates = new StateHolder(null);
}
