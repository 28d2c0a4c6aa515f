package unnamed;

/** Logger as the text input bridge names it. */
public final class DebugLog extends Logger {
    private DebugLog() {
    }
}
