package unnamed;

/**
 * Single-method closing contract.
 */
public interface Releasable {
    void close();

    /** close under the name some holders call. */
    default void release() {
        close();
    }
}
