package unnamed;

/**
 * One operation of the composer's change list (Compose's Operation): how many int and object
 * arguments it takes and the step that carries it out on the applier, the slots and the remember
 * events. The files name that one step three ways, each with its own argument types: apply
 * (RealFixupStep), resolve (FocusRequestAction, as the composer performs Remember) and reset
 * (BufferResetStep). Each operation overrides one of them; apply is the entry a change list
 * (StateSlot) calls, and each name hands on to the next until the overridden one runs.
 */
public abstract class BufferStep {
    public final int ints;
    public final int objects;
    public final int kind;

    public BufferStep(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public void apply(Registry args, Output applier, Tx slots, Writer events, Reporter context) {
        resolve((OperationArgs) args, (TargetApplier) applier, (SlotEditor) slots, (RememberTracker) events, (OperationContext) context);
    }

    public void resolve(OperationArgs args, TargetApplier applier, SlotEditor slots, RememberTracker events, OperationContext context) {
        reset(args, (NodeApplier) applier, (SlotBuffer) slots, events, (ErrorContext) context);
    }

    public void reset(OperationArgs args, NodeApplier applier, SlotBuffer slots, RememberTracker events, ErrorContext context) {
        throw new UnsupportedOperationException(getClass().getName() + " overrides none of apply, resolve and reset");
    }
}
