package unnamed;

/** A bound function reference (FunctionRef) under another compiled name. */
public final class TwoArgReference extends FunctionRef {
    public TwoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
