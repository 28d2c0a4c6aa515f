package unnamed;

/** A bound function reference (FunctionRef) under another compiled name; as an Action (a button's click) it calls the method. */
public final class ResendCodeRef extends FunctionRef implements Action {
    public ResendCodeRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object get() {
        return invoke();
    }
}
