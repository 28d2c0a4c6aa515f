package unnamed;

/**
 * What the composer needs from a node tree (the layout nodes of the UI side). The composer creates
 * a node with the factory object that the composable passes to createNode, keeps it in its node
 * group, and tells the applier where nodes go in their parent's child list. Setters that the code
 * passes with a value (NodeUpdater.set and its other names) reach the node through update.
 * onEndChanges is called once after each composition or recomposition.
 */
public interface NodeApplier extends TargetApplier {
    Object createNode(Object factory);

    void insert(Object parent, int index, Object child);

    void remove(Object parent, int index, int count);

    void move(Object parent, int from, int to, int count);

    void update(Object node, Object setter, Object value);

    void onEndChanges();
}
