package unnamed;

/** Where a change-list operation reports a failure, as the fixup operations name it (OperationContext is one). */
public interface Reporter {
}
