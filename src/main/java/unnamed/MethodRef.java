package unnamed;

/** A bound function reference (FunctionRef) under another compiled name. */
public final class MethodRef extends FunctionRef implements CallableRef {
    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
