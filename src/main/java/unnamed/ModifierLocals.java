package unnamed;

/** Composition locals as modifier nodes read them. */
public final class ModifierLocals {
    private ModifierLocals() {
    }

    /** UiHelpers.readCompositionLocal: the local's value where the node was composed. */
    public static Object currentValueOf(NodeBase node, CompositionLocal local) {
        return UiHelpers.readCompositionLocal(node, local);
    }
}
