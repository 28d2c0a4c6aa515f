package unnamed;

/** The object arguments of a change-list operation by position, as the fixup operations read them (OperationArgs is one). */
public interface Registry {
    Object get(int index);
}
