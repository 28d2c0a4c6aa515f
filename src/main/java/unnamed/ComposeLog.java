package unnamed;

/** Logger as the bring-into-view node names it. */
public final class ComposeLog extends Logger {
    private ComposeLog() {
    }
}
