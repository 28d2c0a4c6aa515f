package unnamed;

/** Semantics action keys (Compose's SemanticsActions) that callers set and read on a SemanticsReceiver. */
public final class ActionKeys {
    /** Scrolls by a packed offset; a suspend action answering the offset it consumed. */
    public static final String offsetAction = "ScrollByOffset";
    /** Dismisses (a sheet, a dialog); a labelled action. */
    public static final String dismiss = "Dismiss";
    /** Expands (a partly shown sheet); a labelled action. */
    public static final String expand = "Expand";
    /** Collapses (an expanded sheet to its partial anchor); a labelled action. */
    public static final String collapse = "Collapse";

    private ActionKeys() {
    }
}
