package unnamed;

/**
 * The type most screens give the empty-slot value (CompositionEmpty is one); EmptyState.EMPTY is
 * that value. Other kinds are made with their kind byte.
 */
public class EmptyState implements EmptyStateValue {
    public final byte kind;

    public EmptyState(byte kind) {
        this.kind = kind;
    }
}
