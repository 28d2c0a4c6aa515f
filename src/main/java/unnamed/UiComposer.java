package unnamed;

/** The composer under another name (see Composer). */
public class UiComposer extends sc1 {
    public UiComposer(NodeApplier applier, Object rootNode) {
        super(applier, rootNode);
    }
}
