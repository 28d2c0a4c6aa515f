/*
 * Wraps the given supplier once at construction through ContextHolder.wrapEmitter and exposes the
 * result as getState.
 */
package unnamed;

public final class LazyStateHolder extends SharedBase implements LazyState {
    public final FlowWrapper getState;

    public LazyStateHolder(ValueSupplier supplier) {
        this.getState = ContextHolder.wrapEmitter(supplier);
    }
}
