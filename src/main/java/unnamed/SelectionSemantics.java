package unnamed;

/** Semantics keys of text selection. */
public final class SelectionSemantics {
    /** A selection handle's SelectionHandleInfo. */
    public static final String SELECTION_HANDLE = "SelectionHandleInfo";

    private SelectionSemantics() {
    }
}
