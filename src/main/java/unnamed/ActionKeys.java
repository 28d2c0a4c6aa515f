package unnamed;

/** Semantics action keys (Compose's SemanticsActions) that callers set and read on a SemanticsReceiver. */
public final class ActionKeys {
    /** Scrolls by a packed offset; a suspend action answering the offset it consumed. */
    public static final String offsetAction = "ScrollByOffset";

    private ActionKeys() {
    }
}
