package unnamed;

/** An item kept in a GrowableAtomicArray (in kotlinx, the scheduler's worker). */
public interface AtomicItem {
}
