package unnamed;

/** The composer under another name (see Composer); the class a composition makes. */
public final class GroupComposer extends UiComposer {
    public GroupComposer(NodeApplier applier, Object rootNode) {
        super(applier, rootNode);
    }
}
