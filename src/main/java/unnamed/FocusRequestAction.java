/*
 * A buffer step whose resolve takes the TrackedValue at object slot 0 of the request and records
 * it in the RememberTracker, pushing it onto pending and adding it to tracked. DEFAULT is a shared
 * instance built with 0, 1 and 1.
 */
package unnamed;

public final class FocusRequestAction extends BufferStep {
    public static final FocusRequestAction DEFAULT = new FocusRequestAction(0, 1, 1);

    @Override
    public final void resolve(OperationArgs request, TargetApplier ctx, SlotEditor ops, RememberTracker callbacks, OperationContext extra) {
        TrackedValue value = (TrackedValue) request.getObject(0);
        callbacks.pending.push(value);
        callbacks.tracked.add(value);
    }

    public FocusRequestAction(int first, int second, int third) {
        super(first, second, third);
    }
}
