package unnamed;

/**
 * Applies the composer's node changes to a host's layout-node tree: creates nodes from their
 * factories, inserts, removes and moves children, sets node properties, and after each
 * composition has the host measure, draw and report focus again.
 */
public final class UiApplier implements NodeApplier {
    public final BaseComposeView host;

    public UiApplier(BaseComposeView host) {
        this.host = host;
    }

    @Override
    public Object createNode(Object factory) {
        return ((UiNodeFactory) factory).create();
    }

    @Override
    public void insert(Object parent, int index, Object child) {
        ((UiNode) (parent == null ? host.root : parent)).insertAt(index, (UiNode) child);
    }

    @Override
    public void remove(Object parent, int index, int count) {
        ((UiNode) (parent == null ? host.root : parent)).removeAt(index, count);
    }

    @Override
    public void move(Object parent, int from, int to, int count) {
        ((UiNode) (parent == null ? host.root : parent)).move(from, to, count);
    }

    @Override
    public void update(Object node, Object setter, Object value) {
        ((NodeSetter) setter).set((UiNode) node, value);
    }

    @Override
    public void onEndChanges() {
        host.requestLayout();
        host.invalidate();
        host.focus.report();
    }
}
