package unnamed;

/**
 * Thrown when a coroutine scope leaves the composition.
 */
public final class ScopeLeftCompositionException extends CompositionCancellation {
    /**
     * Kind 1 selects the generic scope message; any other value selects the remember message.
     */
    public ScopeLeftCompositionException(byte kind) {
        super(kind == 1
                ? "The coroutine scope left the composition"
                : "rememberCoroutineScope left the composition", (byte) 1);
    }
}
