package unnamed;

/** The no-value result of a finished lambda (kotlin's Unit) under another compiled name. */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
