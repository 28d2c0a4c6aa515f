package unnamed;

/** Where a change-list operation reports a failure, as the slot reset names it. */
public interface ErrorContext extends OperationContext {
}
