package unnamed;

/**
 * A host's snapshot observer (OwnerSnapshotObserver): observe runs a block while recording the
 * states it reads, and calls onChanged(target) once one of them changes (a new run records again).
 * observer is the same object, under the name node code reads it by.
 */
public class SnapshotObserver {
    public final SnapshotObserver observer = this;
    private final ReadRegistry registry = new ReadRegistry();

    public void observe(Object target, ComposeFunction onChanged, ValueSupplier block) {
        registry.execute("observeReads", new GroupState(() -> onChanged.invoke(target)), block::get);
    }

    /** observe for node code: block runs now; onChanged (a function of the target) runs once a state it read changes. */
    public void observeReads(Object target, Key onChanged, Runnable block) {
        registry.execute("observeReads", new GroupState(() -> ((kotlin.jvm.functions.Function1) onChanged).invoke(target)), block);
    }
}
