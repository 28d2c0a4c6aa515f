package unnamed;

/** The traversal-group semantics block (DefaultLambda) as the settings screen's container names it. */
public final class IdLambda extends DefaultLambda {
    public IdLambda(byte kind) {
        super(kind);
    }
}
