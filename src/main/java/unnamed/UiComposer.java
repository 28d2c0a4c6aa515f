package unnamed;

/** The composer under another name (see Composer). */
public class UiComposer extends Scope3 {
    public UiComposer(NodeApplier applier, Object rootNode) {
        super(applier, rootNode);
    }
}
