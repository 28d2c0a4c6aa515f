/*
 * Supplier chosen by kind. Kind 0 creates a CompletionSignal, attaches it to the source's parent
 * and returns it already attached; any other kind returns a RunnableHolder wrapping a SourceLambda
 * over the source. Each get builds a new object.
 */
package unnamed;

public final class DeferredFlow implements ValueSupplier {
    public final byte kind;
    public final TaskSource source;
    public DeferredFlow(TaskSource source, byte kind) { this.kind=kind; this.source=source; }
    @Override
    public final Object get() {
        byte kind=this.kind; TaskSource source=this.source;
        switch (kind) {
            case 0: {
                CompletionSignal signal=new CompletionSignal();
                source.parent().attach(signal);
                return signal;
            }
            default: { return new RunnableHolder(new SourceLambda(source,(byte)10)); }
        }
    }
}
