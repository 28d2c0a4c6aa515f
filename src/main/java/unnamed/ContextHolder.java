/*
 * Keeps two ThreadStore instances. currentScope reads the default store, creates an empty Scope2
 * on first access and stores it for later calls. wrapEmitter wraps a supplier in a FlowWrapper
 * whose second argument is null.
 */
package unnamed;

public abstract class ContextHolder {
    public static final ThreadStore threadStore = new ThreadStore((byte) 11);
    public static final ThreadStore defaultStore = new ThreadStore((byte) 11);

    public static final Scope2 currentScope() {
        ThreadStore store = ContextHolder.defaultStore;

        Scope2 richThread = (Scope2) store.get();
        if (richThread == null) {
            richThread = new Scope2(new ScopeElement[0]);
            store.set(richThread);
        }

        return richThread;
    }

    public static final FlowWrapper wrapEmitter(ValueSupplier flow) {
        return new FlowWrapper(flow, null);
    }
}
