package unnamed;

/** The remember events a change-list operation adds to, as the fixup operations name them (RememberTracker is one). */
public interface Writer {
}
