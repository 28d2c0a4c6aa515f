/*
 * Wraps a MediaComponent: source, target and readiness come straight from delegate, and the int
 * and long transforms return their input unchanged. Attaching a child ignores the target and child
 * and reports only the result to the subclass through onChildUpdated. Content transforms go
 * through the overridable transform, which is the identity by default. On terminate a fresh
 * handler is stored first and restart then adds the delegate as a child again.
 */
package unnamed;

public abstract class DelegatingNode extends MultiChildComponent {
    public final MediaComponent delegate;

    public DelegatingNode(MediaComponent delegate) {
        this.delegate = delegate;
    }

    public abstract void onChildUpdated(ResultHandle result);

    @Override
    public final void attachChild(Object target, MediaComponent child, ContentTimeline result) {
        this.onChildUpdated(result);
    }

    @Override
    public final long transformLong(long value, Object t) {
        return value;
    }

    @Override
    public final int transformInt(int value, Object t) {
        return value;
    }

    @Override
    public final TransformResult transformContent(Object callbackResult, TransformResult sourceResult) {
        return this.transform(sourceResult);
    }

    public TransformResult transform(TransformResult sourceResult) {
        return sourceResult;
    }

    /**
     * Adds delegate again as a child, with null as the first argument; subclasses may override
     * this.
     */
    public void restart() {
        this.addChild(null, this.delegate);
    }

    @Override
    public final void onTerminate(TerminateEvent terminateEvent) {
        this.handler = HandlerUtils.createHandler(null);
        this.restart();
    }

    @Override
    public final ResultHandle getSource() {
        return this.delegate.getSource();
    }

    @Override
    public final RouteTarget getTarget() {
        return this.delegate.getTarget();
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }
}
