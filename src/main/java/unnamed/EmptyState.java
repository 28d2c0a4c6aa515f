package unnamed;

/**
 * The type most screens give the empty-slot value (CompositionEmpty is one); EmptyState.EMPTY is
 * that value. Other kinds are made with their kind byte.
 */
public class EmptyState implements EmptyStateValue {
    public final byte kind;

    /** A plain empty value of its own, the first value a holder starts out with (GlobalDispatcherHolder). */
    public static final EmptyState DEFAULT = new EmptyState((byte) 0);

    public EmptyState(byte kind) {
        this.kind = kind;
    }
}
