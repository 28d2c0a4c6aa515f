package unnamed;

/**
 * One operation of the composer's change list (Compose's Operation): how many int and object
 * arguments it takes and resolve, which carries it out on the applier, the slots and the remember
 * events. The composer performs the Remember operation (FocusRequestAction) this way.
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

    public abstract void resolve(OperationArgs args, TargetApplier applier, SlotEditor slots, RememberTracker events, OperationContext context);
}
