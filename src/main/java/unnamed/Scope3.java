package unnamed;

/** The composer as most screens name it (see Composer). */
public class Scope3 extends Composer {
    /**
     * What a pass that composes moved content in place of other content (UiActionTask kind 5) sets
     * for its length and puts back after: where changes go, the bounds read, the node-count overrides
     * and saved provider values. This composer applies changes as they are made, so they only mark
     * such a pass.
     */
    public final StateOwner stateOwner = new StateOwner();
    public Bounds bounds;
    public int[] indices;
    public SavedState savedState;

    public Scope3(NodeApplier applier, Object rootNode) {
        super(applier, rootNode);
    }

    /** Recomposes the invalid scopes now ({@link #recompose()}); this composer has no other tables to move between. */
    public final void recompose(Object from, Object to) {
        recompose();
    }
}
