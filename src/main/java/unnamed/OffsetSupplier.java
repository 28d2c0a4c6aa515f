package unnamed;

/** Gives a position now (a packed pair of floats; unspecified when both are NaN). */
public interface OffsetSupplier {
    long getOffset();
}
