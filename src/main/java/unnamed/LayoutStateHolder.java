package unnamed;

/** Where an editor's text is laid out: a state holding the layout coordinates (a Config) of its text node, set when the node is placed (null before). */
public final class LayoutStateHolder {
    public final StateHolder coordinates = new StateHolder(null);
}
