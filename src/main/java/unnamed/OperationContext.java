package unnamed;

/** Where a change-list operation reports the source position of a failure; this composer gives none. */
public interface OperationContext extends Reporter {
}
