package unnamed;

/** Semantics action keys (Compose's SemanticsActions), set on a SemanticsReceiver with a LabeledAction. */
public final class SemanticsActions {
    /** Sets a progress indicator's or slider's value; its action takes the new value. */
    public static final String ACTION = "SetProgress";

    private SemanticsActions() {
    }
}
