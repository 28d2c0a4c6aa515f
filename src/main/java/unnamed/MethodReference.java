package unnamed;

/**
 * A bound function reference (FunctionRef) as the player and document screens name it
 * (viewModel::refresh, host::logout), handed on as a ValueSupplier: get() calls the method.
 */
public final class MethodReference extends FunctionRef implements Action {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object get() {
        return invoke();
    }
}
